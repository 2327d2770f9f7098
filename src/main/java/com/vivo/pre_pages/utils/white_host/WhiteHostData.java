/*
 * Holds the server-sent host lists, parsed from stored JSON and read by the WhiteLinkUtil checks.
 */
package com.vivo.pre_pages.utils.white_host;

import annotation.Bean;

@Bean
public class WhiteHostData {

    public String[] host;//白名单域名数组
    public String[] hostBrowser;//可使用外部浏览器打开域名数组
    public String[] hostToken;//vivo域名数组
    public String[] hostScheme;//白名单scheme+域名数组
}
