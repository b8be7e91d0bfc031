// Stand-in for Tink's FIPS switch (com.google.crypto.tink, bundled into the Google Mobile Ads SDK
// under a shrunk name), which no registry here serves. Its logger is a plain one; whether Tink is
// restricted to FIPS is not stood in for.
package h6;

import java.util.logging.Logger;

public final class z32 {
    public static final Logger a = Logger.getLogger("com.google.crypto.tink.config.internal.TinkFipsUtil");

    public static boolean a() {
        throw new UnsupportedOperationException("z32 stand-in: the FIPS setting is not stood in for");
    }
}
