/*
 * Generic response contract that exposes a status code, a message, a typed payload and meta data
 * through four accessors.
 */
package com.vivo.net_lib.response;

import annotation.Bean;

@Bean
public interface IBaseResponse<T> {
    int code();

    String msg();

    T data();

    MetaDateInfo MetaData();
}
