package com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity;

import java.util.ArrayList;

/**
 * The games a Z_Game_Api call returns: Gson reads the response's JSON array into these entries.
 */
public class Z_GameList extends ArrayList<Z_Game_Item> {
}
