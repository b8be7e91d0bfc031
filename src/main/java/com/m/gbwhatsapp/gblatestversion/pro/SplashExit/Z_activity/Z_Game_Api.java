package com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity;

import app.util.CryptoHelper;

import dd.b_2;

import fd.f_2;
import fd.t;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each method differs only in the path string of its annotation. Paths are case-sensitive, so
 * "AdventureGame", "AdventureGames" and "ADVENTUREGAME" are three separate entries.
 */
public interface Z_Game_Api {

    /**
     * Computed once, when the interface is first initialized.
     */
    String BASE_URL = initBaseUrl();

    static String initBaseUrl() {
        // "MyActivity.class" is 16 ASCII bytes, which is exactly an AES-128 key. A string of
        // another length would make init throw.
        byte[] bytes = "MyActivity.class".getBytes();
        CryptoHelper.sharedBytes = bytes;
        // 96 hex characters give 48 bytes, which is three 16-byte AES blocks. Block decryption
        // needs a multiple of 16.
        byte[] encryptedBytes = CryptoHelper.hexToBytes("CE8FCE3573053FC7A304D164F25ECF75F062A529C6DDC95CEA0680DA2991EA65C0654776D9ECEB86196D30C0AC1B64EB");
        SecretKeySpec key = new SecretKeySpec(CryptoHelper.sharedBytes, "AES");
        Cipher cipher = null;

        try {
            // Plain "AES" takes the provider's default mode and padding. A failure here leaves
            // cipher null, and the next init call then throws.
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

        // If doFinal fails, this empty array is kept, so BASE_URL becomes an empty string rather
        // than an exception.
        byte[] decryptedBytes = new byte[0];
        try {
            decryptedBytes = cipher.doFinal(encryptedBytes);
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        // This decodes with the platform default charset.
        return new String(decryptedBytes);
    }

    @f_2("Main")
    b_2<Z_GameList> getMainList(@t("data") String token);
    @fd.f_2("Top")
    b_2<Z_GameList> getTopList(@fd.t("data") String data);
    @f_2("Games")
    b_2<Z_GameList> getAllGames(@t("data") String token);

    @f_2("ZOPGAMEPLAY")
    b_2<Z_GameList> getZOPGAMEPLAY(@t("data") String token);
    @f_2("EarnMoneyGame")
    b_2<Z_GameList> getEarnMoneyGame(@t("data") String token);
    @f_2("ADVENTUREGAME")
    b_2<Z_GameList> getADVENTUREGAME(@t("data") String token);
    @f_2("ALLMULTIPLAYER")
    b_2<Z_GameList> getALLMULTIPLAYER(@t("data") String token);
    @f_2("GIRLSDRESSGAMES")
    b_2<Z_GameList> getGIRLSDRESSGAMES(@t("data") String token);
    @f_2("PLAYANDWINCOINS")
    b_2<Z_GameList> getPLAYANDWINCOINS(@t("data") String token);
    @f_2("PLAYALLLATESTGAMES")
    b_2<Z_GameList> getPLAYALLLATESTGAMES(@t("data") String token);
    @f_2("BESTPUZZLEGAMES")
    b_2<Z_GameList> getBESTPUZZLEGAMES(@t("data") String token);
    @f_2("PLAYGAMEIN3D")
    b_2<Z_GameList> getPLAYGAMEIN3D(@t("data") String token);
    @f_2("PLAYSPORTGAMES")
    b_2<Z_GameList> getPLAYSPORTGAMES(@t("data") String token);

    @f_2("AIRFIGHTGAMES")
    b_2<Z_GameList> getAIRFIGHTGAMES(@t("data") String token);
    @f_2("ZOMBIEGAMES")
    b_2<Z_GameList> getZOMBIEGAMES(@t("data") String token);
    @f_2("PLAYPOPULARGAMES")
    b_2<Z_GameList> getPLAYPOPULARGAMES(@t("data") String token);
    @f_2("SIMULATORREAL")
    b_2<Z_GameList> getSIMULATORREAL(@t("data") String token);
    @f_2("AllINONEATMEGAMES")
    b_2<Z_GameList> getAllINONEATMEGAMES(@t("data") String token);
    @f_2("ALLINONEANIMALGAMES")
    b_2<Z_GameList> getALLINONEANIMALGAMES(@t("data") String token);
    @f_2("PLAYACTIONGAMES")
    b_2<Z_GameList> getPLAYACTIONGAMES(@t("data") String token);
    @f_2("CARRACEGAMES")
    b_2<Z_GameList> getCARRACEGAMES(@t("data") String token);
    @f_2("RacingGame")
    b_2<Z_GameList> getRacingGame(@t("data") String token);
    @f_2("SportsGames")
    b_2<Z_GameList> getSportsGames(@t("data") String token);
    @f_2("ActionGame")
    b_2<Z_GameList> getActionGame(@t("data") String token);
    @f_2("ZombieGames")
    b_2<Z_GameList> getZombieGames(@t("data") String token);
    @f_2("ArcadeGame")
    b_2<Z_GameList> getArcadeGame(@t("data") String token);
    @f_2("GirlsDressGames")
    b_2<Z_GameList> getGirlsDressGames(@t("data") String token);
    @f_2("AdventureGame")
    b_2<Z_GameList> getAdventureGame(@t("data") String token);
    @f_2("SimulatorGames")
    b_2<Z_GameList> getSimulatorGames(@t("data") String token);
    @f_2("AdventureGames")
    b_2<Z_GameList> getAdventureGames(@t("data") String token);
    @f_2("AirStrikeGames")
    b_2<Z_GameList> getAirStrikeGames(@t("data") String token);

}
