package com.solvivia.toclient.utils;

import androidx.fragment.app.Fragment;

import java.util.Stack;

/**
 * Keeps the fragments that are currently shown, in the order they were added.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    /**
     * Stack is synchronized, so adds and removes from different threads do not interleave inside
     * it.
     */
    private final Stack<Fragment> fragmentStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * No duplicate check: the same fragment added twice is held twice.
     */
    public void addFragment(Fragment fragment) {
        fragmentStack.add(fragment);
    }

    /**
     * Removes one entry of the fragment; nothing happens if it is not held.
     */
    public void removeFragment(Fragment fragment) {
        // Removes only the earliest entry equal to the fragment.
        fragmentStack.remove(fragment);
    }
}
