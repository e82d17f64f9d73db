package com.calnelio.play.common.bean;

/**
 * Server push (type 31) asking for a snapshot of the running video call; it carries nothing.
 */
public class SnapshotBean {
}
