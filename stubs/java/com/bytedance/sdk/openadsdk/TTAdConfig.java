// Stand-in for com.bytedance.sdk.openadsdk.TTAdConfig (ad SDK, not on Maven Central): the settings
// handed to TTAdSdk.init. The stand-in keeps them and shows no ad either way.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    /**
     * Keeps the builder itself and offers no getters; TTAdSdk.init in these stubs never reads the
     * config and calls success whatever it holds.
     */
    private final Builder settings;

    private TTAdConfig(Builder settings) {
        this.settings = settings;
    }

    public static final class Builder {
        private String appId;
        private String appName;
        private boolean useTextureView;
        private int titleBarTheme;
        private boolean allowShowNotify;
        private boolean debug;
        private int[] directDownloadNetworkType;
        private boolean supportMultiProcess;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            this.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            this.directDownloadNetworkType = networkTypes;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
