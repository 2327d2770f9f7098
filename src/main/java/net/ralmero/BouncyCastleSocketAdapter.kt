/*
 * Offers and reads ALPN protocols through the parameters of Bouncy Castle's BCSSLSocket.
 * setProtocols reads the socket parameters, sets the list produced by
 * TlsPlatformConfig.protocolNames, and writes the parameters back. getSelectedProtocol reads the
 * negotiated value directly. BcFeatures.isSupported decides whether the adapter applies at all.
 */
package net.ralmero

import app.ui.text.BcFeatures
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import app.ui.text.TlsPlatformConfig

/**
 * An implementation of TlsSocketAdapter that uses Bouncy Castle ALPN.
 */
class BouncyCastleSocketAdapter : TlsSocketAdapter {

    override fun isSupportedSocket(socket: SSLSocket): Boolean = false

    override fun setProtocols(socket: SSLSocket, hostname: String?, protocols: List<@JvmSuppressWildcards String>) {
        // Only sockets accepted by isSupportedSocket are touched, so the cast below never runs on
        // other sockets.
        if (isSupportedSocket(socket)) {
            val bcSocket = socket as BCSSLSocket
            val parameters = bcSocket.parameters

            val os = TlsPlatformConfig.protocolNames(protocols).toTypedArray()
            parameters.applicationProtocols = os

            bcSocket.parameters = parameters
        }
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Precondition: the socket must be a BCSSLSocket, because this cast is not guarded the way
        // the one in setProtocols is.
        val applicationProtocol = (socket as BCSSLSocket).applicationProtocol

        return when {
            applicationProtocol.isNullOrEmpty() -> null
            else -> applicationProtocol
        }
    }

    override val isSupported: Boolean
        get() = BcFeatures.isSupported

    companion object {
        @JvmField
        val factory = BouncyCastleAdapterFactory()
    }
}
