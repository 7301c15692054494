/*
 * Adapts a list of Map.Entry items to an Android Spinner, where each row and dropdown row shows
 * the entry's value as text and selection matching uses the key. The static helpers prepare the
 * list: addEntry appends and ensureUnicity drops repeated keys. createAndAttachToSpinner copies
 * the list, can sort it by the value's string form, installs a new adapter and selects the first
 * entry whose key string equals the requested selection. getView and getDropDownView let
 * ArrayAdapter inflate or reuse the row, then showLabel overwrites its text with the value.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Spinner adapter of key/label entries: each row shows the entry's label (value), while the selected
 * item's toString() gives its key.
 */
public class SpinnerArrayAdapter<E extends Map.Entry<?, ?>> extends ArrayAdapter<E> {

    /**
     * A key/label pair whose toString() is the key.
     */
    public static class SimpleEntry<K, V> extends AbstractMap.SimpleEntry<K, V> {

        public SimpleEntry(K key, V value) {
            super(key, value);
        }

        @NonNull
        @Override
        public String toString() {
            // String.valueOf turns a null key into the text "null" instead of throwing.
            return String.valueOf(getKey());
        }
    }

    public SpinnerArrayAdapter(Context context, int layoutId, List<E> entries) {
        super(context, layoutId, entries);
        // The dropdown uses the same layout, so both kinds of row go through showLabel with the
        // same text view lookup.
        setDropDownViewResource(layoutId);
    }

    public static <E extends Map.Entry<?, ?>> void addEntry(E entry, List<? super E> entries) {
        entries.add(entry);
    }

    /**
     * Keeps the first entry of each key, in order.
     */
    public static <E extends Map.Entry<?, ?>> List<E> ensureUnicity(List<E> entries) {
        List<E> unique = new ArrayList<>();
        Set<Object> keys = new HashSet<>();
        for (E entry : entries) {
            // HashSet.add returns false for a key already seen, so later duplicates are skipped;
            // keys compare by equals and hashCode, and one null key is allowed. Example: keys a,
            // b, a give a, b, with the first a kept.
            if (keys.add(entry.getKey())) {
                unique.add(entry);
            }
        }
        return unique;
    }

    public static <E extends Map.Entry<?, ?>> void createAndAttachToSpinner(Context context, Spinner spinner, List<E> entries, String selection, int layoutId) {
        // sortByValue is false, so the entries keep the caller's order.
        createAndAttachToSpinner(context, spinner, entries, selection, layoutId, false);
    }

    /**
     * Attaches the entries to the spinner and selects the entry whose key is selection, if any.
     * With sortByValue the entries are shown in label order. A null context or spinner does nothing.
     */
    public static <E extends Map.Entry<?, ?>> void createAndAttachToSpinner(Context context, Spinner spinner, List<E> entries, String selection, int layoutId, boolean sortByValue) {
        if (context == null || spinner == null) {
            return;
        }
        // Copying means the sort never reorders the caller's list, and the adapter holds this copy
        // rather than the original.
        List<E> items = new ArrayList<>(entries);
        if (sortByValue) {
            // Compares the values' String.valueOf text, so a null value sorts as "null" and the
            // order is case-sensitive; Collections.sort is stable, so equal labels keep their
            // input order.
            Collections.sort(items, (first, second) -> String.valueOf(first.getValue()).compareTo(String.valueOf(second.getValue())));
        }
        spinner.setAdapter(new SpinnerArrayAdapter<>(context, layoutId, items));
        for (int position = 0; position < items.size(); position++) {
            // This stops at the first match. If nothing matches, including a null selection,
            // setSelection is never called and the spinner keeps its default position. A null key
            // matches the selection "null".
            if (String.valueOf(items.get(position).getKey()).equals(selection)) {
                spinner.setSelection(position);
                break;
            }
        }
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return showLabel(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return showLabel(position, super.getDropDownView(position, convertView, parent));
    }

    private View showLabel(int position, View view) {
        // A bare TextView row is used directly; for any other row the text view is looked up by
        // android.R.id.text1, and if none is found the row is returned unchanged.
        TextView textView = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.text1);
        E entry = getItem(position);
        if (textView != null && entry != null) {
            Object value = entry.getValue();
            // A null value is shown as an empty string here, while the sort in
            // createAndAttachToSpinner treats it as "null".
            textView.setText(value == null ? "" : String.valueOf(value));
        }
        return view;
    }
}
