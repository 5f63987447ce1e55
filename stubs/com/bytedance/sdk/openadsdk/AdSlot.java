// Stand-in for the Pangle ad SDK's AdSlot (not served here): the parameters of one ad request.
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

public final class AdSlot {
    /**
     * Only codeId is read back. The count and sizes are kept but unused, where the SDK applies
     * them to the ads it returns.
     */
    private final Map<String, Object> settings = new HashMap<>();

    Object getCodeId() {
        return settings.get("codeId");
    }

    public static final class Builder {
        private final AdSlot slot = new AdSlot();

        private Builder set(String key, Object value) {
            slot.settings.put(key, value);
            return this;
        }

        public Builder setCodeId(String codeId) {
            return set("codeId", codeId);
        }

        public Builder setAdCount(int adCount) {
            return set("adCount", adCount);
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return set("expressViewSize", new float[]{width, height});
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return set("imageSize", new int[]{width, height});
        }

        public AdSlot build() {
            return slot;
        }
    }
}
