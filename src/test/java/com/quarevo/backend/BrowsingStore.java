package com.quarevo.backend;

import com.google.gson.JsonObject;

/** Changes to the stand-in's store made behind the app's back, for the browsing tests. */
public final class BrowsingStore {
    private BrowsingStore() {
    }

    /** Renames a service, as an operator would in the backend. */
    public static void renameService(BackendServer backend, long id, String name) {
        synchronized (backend.store) {
            backend.store.find("services", id).addProperty("serviceName", name);
        }
    }

    /** Adds count copies of a service, named prefix + number, for paging. */
    public static void copyService(BackendServer backend, long id, int count, String prefix) {
        synchronized (backend.store) {
            JsonObject source = backend.store.find("services", id);
            for (int k = 1; k <= count; k++) {
                JsonObject copy = source.deepCopy();
                copy.addProperty("serviceName", prefix + k);
                backend.store.add("services", copy);
            }
        }
    }

    /** Whether the user with this phone has the service among the favourites. */
    public static boolean follows(BackendServer backend, String phone, long serviceId) {
        synchronized (backend.store) {
            JsonObject user = backend.store.userByPhone(phone);
            return user.has("_followServices")
                    && user.getAsJsonArray("_followServices").contains(new com.google.gson.JsonPrimitive(serviceId));
        }
    }
}
