package com.google.firebase.datatransport;

import components.Container;

import java.util.List;

/** Plain stand-in for Firebase's transport registrar: each factory names itself and its container. */
public final class TransportRegistrar {
    public static Object a(Container container) {
        return List.of("TransportRegistrar.a", container);
    }

    public static Object b(Container container) {
        return List.of("TransportRegistrar.b", container);
    }

    public static Object c(Container container) {
        return List.of("TransportRegistrar.c", container);
    }
}
