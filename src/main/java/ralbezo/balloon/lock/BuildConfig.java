package ralbezo.balloon.lock;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
