package com.dalnolix.geonosis.djinni_interfaces;

/** A callback the core runs when something it owns changes. */
public abstract class ActionDelegate {
    public abstract void execute();
}
