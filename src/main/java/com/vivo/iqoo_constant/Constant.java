/*
 * App-wide constants: an API base URL, a download folder path joined with the platform file
 * separator, a protocol version and a test flag.
 */
package com.vivo.iqoo_constant;

import annotation.Bean;

import java.io.File;

@Bean
public class Constant {
  public static final String ApiUrl = "https://api.example";
  // 目标文件所在路径
  public static final String DM_TARGET_FOLDER = File.separator + "download" + File.separator + "forumapp" + File.separator;
  public static final int VersionProtocalVersion = 2;
  public static final boolean TEST_ENVIRONMENT = false;
}
