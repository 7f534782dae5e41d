package com.google.firebase.components;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrar: a source of components. */
public interface ComponentRegistrar {
    List getComponents();
}
