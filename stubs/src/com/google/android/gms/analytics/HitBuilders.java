package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in hit builders: each builds the map of fields that a {@link Tracker} is sent.
 */
public class HitBuilders {

    public static class EventBuilder {
        /**
         * Keys are plain words ("type", "category"), unlike the library's hit parameter keys such
         * as "&t" and "&ec".
         */
        private final Map<String, String> mHit = new LinkedHashMap<String, String>();

        public EventBuilder() {
            mHit.put("type", "event");
        }

        public EventBuilder setCategory(String category) {
            mHit.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            mHit.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            mHit.put("label", label);
            return this;
        }

        public Map<String, String> build() {
            return new LinkedHashMap<String, String>(mHit);
        }
    }

    public static class AppViewBuilder {
        public Map<String, String> build() {
            final Map<String, String> hit = new LinkedHashMap<String, String>();
            hit.put("type", "screenview");
            return hit;
        }
    }
}
