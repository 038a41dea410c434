/*
 * Holds the key string for the user setting that limits the wiki display to favorites.
 */
package com.lenovo.cloud.module.wiki.enums;

public class UserSettingConst {

  public static final String WIKI_ONLY_SHOW_FAVORITE = "wiki_only_show_favorite";
}
