/*
 * Launches the app as a Capacitor bridge activity, adding no behavior of its own.
 */
package online.fenlelin.meal;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body leaves all lifecycle handling to BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
