package com.google.firebase.firestore;

import components.Container;

import java.util.List;

/** Plain stand-in for Firestore's registrar: the factory names itself and its container. */
public final class FirestoreRegistrar {
    public static Object a(Container container) {
        return List.of("FirestoreRegistrar.a", container);
    }
}
