package ralbezo.balloon.lock;

/**
 * The ad keys that every screen reads. The real keys are not known: these are placeholders.
 */
public class RalbeZo_const {
	public static final int APP_ID = 0;
	public static final String API_KEY = "API_KEY";
	public static final String BANNER_AD_PUB_ID = "BANNER_AD_PUB_ID";
	public static final String INTRESTITIAL_AD_PUB_ID = "INTRESTITIAL_AD_PUB_ID";

	public static boolean isActive_adMob = true;
}
