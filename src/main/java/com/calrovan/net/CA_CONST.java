package com.calrovan.net;

import java.security.cert.X509Certificate;

import okhttp3.tls.Certificates;

/**
 * 内置的证书常量
 */
public final class CA_CONST {



    public static final X509Certificate PIGE_CA_PEM = Certificates.decodeCertificatePem("" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "");

    public static final X509Certificate GEOTRUST_CA_PEM = Certificates.decodeCertificatePem(
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "" +
            "");





}
