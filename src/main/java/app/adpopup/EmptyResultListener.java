package app.adpopup;

/**
 * Callback that ignores every result it receives.
 */
public class EmptyResultListener implements b3.q_2.a_2 {
        @Override
        public void a(b3.u_2 result) {
        }
    }
