package com.lorvivik.protect.components.helper

/**
 * These tags are used by animations
 */
enum class AnimationTag {
    /**
     * Marks points in an animation; the names give start and end of the whole run and of its loop,
     * plus an event point.
     */
    Start,
    StartLoop,
    End,
    EndLoop,
    Event
}
