// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this app calls, written from its callers.
// A named trace; with no Performance Monitoring service here, start and stop record nothing.
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
    }

    public void stop() {
    }
}
