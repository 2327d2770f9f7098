package countdown;

/**
 * The type VLauncherSplashAdView.setCountDownCallback takes; the view keeps no such callback.
 */
public interface CountDownCallback {
}
