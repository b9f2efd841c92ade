/*
 * Single shared instance that returns the version from PlatformInfo on each call.
 */
package app.platform;

import app.dispatch.PlatformInfo;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersion() {
        return PlatformInfo.currentVersion();
    }
}
