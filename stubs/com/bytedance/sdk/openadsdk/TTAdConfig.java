// Stand-in for the Pangle ad SDK's TTAdConfig (not served here): the settings the app passes to init.
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

public final class TTAdConfig {
    /**
     * The settings are stored and never read, so appId and the rest change nothing, unlike the
     * SDK, which sets itself up from them.
     */
    private final Map<String, Object> settings = new HashMap<>();

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        private Builder set(String key, Object value) {
            config.settings.put(key, value);
            return this;
        }

        public Builder appId(String appId) {
            return set("appId", appId);
        }

        public Builder appName(String appName) {
            return set("appName", appName);
        }

        public Builder useTextureView(boolean useTextureView) {
            return set("useTextureView", useTextureView);
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return set("allowShowNotify", allowShowNotify);
        }

        public Builder debug(boolean debug) {
            return set("debug", debug);
        }

        public Builder directDownloadNetworkType(int... types) {
            return set("directDownloadNetworkType", types);
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return set("supportMultiProcess", supportMultiProcess);
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
