package app.adpopup;

/**
 * Callback that ignores every status it is given.
 */
public class NoOpDownloadCallback implements g5.c_2 {
                @Override
                public void a(g5.b_2 status) {
                }
            }
