/*
 * Holds a shipment's express company and tracking number as two public strings.
 */
package com.vivo.dramevia.bean;

import annotation.Bean;

@Bean
public class LogisticInfo {

    public String expressCompany;
    public String expressNo;
}
