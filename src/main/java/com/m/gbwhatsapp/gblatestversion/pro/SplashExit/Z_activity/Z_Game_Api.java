/*
 * Retrofit service whose methods each send a GET to a path relative to BASE_URL. The single string
 * argument goes out as the "data" query parameter, and the body is parsed into Z_GameList.
 * BASE_URL is worked out once, when the interface is initialized, by AES-decrypting a hex constant
 * in initBaseUrl. The key bytes pass through CryptoHelper.sharedBytes along the way. Path names
 * are sent exactly as written, so entries differing only by letter case request different paths.
 */
package com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity;

import app.util.CryptoHelper;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public interface Z_Game_Api {

    /**
     * Interface fields are implicitly public static final. initBaseUrl therefore runs once, on
     * first use of the interface, and an exception there fails that initialization.
     */
    String BASE_URL = initBaseUrl();

    static String initBaseUrl() {
        // The 16 characters of the literal become 16 bytes, the length AES-128 needs for a key.
        byte[] bytes = "MyActivity.class".getBytes();
        // The key is stored in a static field and read back on the next line. Other code reading
        // CryptoHelper.sharedBytes sees this value once the interface is initialized.
        CryptoHelper.sharedBytes = bytes;
        byte[] encryptedBytes = CryptoHelper.hexToBytes("CE8FCE3573053FC7A304D164F25ECF75F062A529C6DDC95CEA0680DA2991EA65C0654776D9ECEB86196D30C0AC1B64EB");
        SecretKeySpec key = new SecretKeySpec(CryptoHelper.sharedBytes, "AES");
        Cipher cipher = null;

        try {
            // A bare "AES" asks the provider for its default mode and padding, which in standard
            // JCE providers is ECB with PKCS5 padding.
            cipher = Cipher.getInstance("AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }

        try {
            cipher.init(Cipher.DECRYPT_MODE, key);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        byte[] decryptedBytes = new byte[0];
        try {
            // doFinal needs input that is a whole number of 16-byte blocks with valid padding;
            // otherwise it throws one of the two exceptions below.
            decryptedBytes = cipher.doFinal(encryptedBytes);
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        // If decryption threw, decryptedBytes keeps its zero-length starting value. The bytes
        // become text using the platform default charset.
        return new String(decryptedBytes);
    }

    /**
     * Main, Top and Games take the same query parameter as every other method here and return the
     * same list type.
     */
    @GET("Main")
    Call<Z_GameList> getMainList(@Query("data") String token);
    @GET("Top")
    Call<Z_GameList> getTopList(@Query("data") String data);
    @GET("Games")
    Call<Z_GameList> getAllGames(@Query("data") String token);

    /**
     * This group uses all-capital path names.
     */
    @GET("ZOPGAMEPLAY")
    Call<Z_GameList> getZOPGAMEPLAY(@Query("data") String token);
    @GET("EarnMoneyGame")
    Call<Z_GameList> getEarnMoneyGame(@Query("data") String token);
    @GET("ADVENTUREGAME")
    Call<Z_GameList> getADVENTUREGAME(@Query("data") String token);
    @GET("ALLMULTIPLAYER")
    Call<Z_GameList> getALLMULTIPLAYER(@Query("data") String token);
    @GET("GIRLSDRESSGAMES")
    Call<Z_GameList> getGIRLSDRESSGAMES(@Query("data") String token);
    @GET("PLAYANDWINCOINS")
    Call<Z_GameList> getPLAYANDWINCOINS(@Query("data") String token);
    @GET("PLAYALLLATESTGAMES")
    Call<Z_GameList> getPLAYALLLATESTGAMES(@Query("data") String token);
    @GET("BESTPUZZLEGAMES")
    Call<Z_GameList> getBESTPUZZLEGAMES(@Query("data") String token);
    @GET("PLAYGAMEIN3D")
    Call<Z_GameList> getPLAYGAMEIN3D(@Query("data") String token);
    @GET("PLAYSPORTGAMES")
    Call<Z_GameList> getPLAYSPORTGAMES(@Query("data") String token);

    @GET("AIRFIGHTGAMES")
    Call<Z_GameList> getAIRFIGHTGAMES(@Query("data") String token);
    @GET("ZOMBIEGAMES")
    Call<Z_GameList> getZOMBIEGAMES(@Query("data") String token);
    @GET("PLAYPOPULARGAMES")
    Call<Z_GameList> getPLAYPOPULARGAMES(@Query("data") String token);
    @GET("SIMULATORREAL")
    Call<Z_GameList> getSIMULATORREAL(@Query("data") String token);
    @GET("AllINONEATMEGAMES")
    Call<Z_GameList> getAllINONEATMEGAMES(@Query("data") String token);
    @GET("ALLINONEANIMALGAMES")
    Call<Z_GameList> getALLINONEANIMALGAMES(@Query("data") String token);
    @GET("PLAYACTIONGAMES")
    Call<Z_GameList> getPLAYACTIONGAMES(@Query("data") String token);
    @GET("CARRACEGAMES")
    Call<Z_GameList> getCARRACEGAMES(@Query("data") String token);
    /**
     * This group uses mixed-case paths. Some of them match capitalized entries above, such as
     * ZombieGames and ZOMBIEGAMES, but they are requested as separate paths.
     */
    @GET("RacingGame")
    Call<Z_GameList> getRacingGame(@Query("data") String token);
    @GET("SportsGames")
    Call<Z_GameList> getSportsGames(@Query("data") String token);
    @GET("ActionGame")
    Call<Z_GameList> getActionGame(@Query("data") String token);
    @GET("ZombieGames")
    Call<Z_GameList> getZombieGames(@Query("data") String token);
    @GET("ArcadeGame")
    Call<Z_GameList> getArcadeGame(@Query("data") String token);
    @GET("GirlsDressGames")
    Call<Z_GameList> getGirlsDressGames(@Query("data") String token);
    @GET("AdventureGame")
    Call<Z_GameList> getAdventureGame(@Query("data") String token);
    @GET("SimulatorGames")
    Call<Z_GameList> getSimulatorGames(@Query("data") String token);
    @GET("AdventureGames")
    Call<Z_GameList> getAdventureGames(@Query("data") String token);
    @GET("AirStrikeGames")
    Call<Z_GameList> getAirStrikeGames(@Query("data") String token);

}
