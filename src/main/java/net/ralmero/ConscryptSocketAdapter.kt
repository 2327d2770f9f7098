/*
 * Uses Conscrypt's static helpers to offer ALPN protocols on Conscrypt sockets and to read which
 * protocol was chosen. Both setProtocols and getSelectedProtocol first check
 * Conscrypt.isConscrypt, so other sockets are left untouched and yield null.
 * ConscryptFeatures.isSupported decides whether the adapter applies at all.
 */
package net.ralmero

import app.ui.text.TlsPlatformConfig
import app.ui.text.ConscryptFeatures
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/**
 * An implementation of TlsSocketAdapter that uses Conscrypt to provide ALPN.
 */
class ConscryptSocketAdapter : TlsSocketAdapter {

    override fun isSupportedSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun setProtocols(socket: SSLSocket, hostname: String?, protocols: List<@JvmSuppressWildcards String>) {
        if (isSupportedSocket(socket)) {
            // Session tickets are enabled together with the protocol list, before the handshake
            // that will use both.
            Conscrypt.setUseSessionTickets(socket, true)
            val os = TlsPlatformConfig.protocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(socket, os)
        }
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Unlike the platform adapter, this returns Conscrypt's value as given, without mapping an
        // empty string to null.
        return if (isSupportedSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
    }

    override val isSupported: Boolean
        get() = ConscryptFeatures.isSupported

    companion object {
        @JvmField
        val factory = ConscryptAdapterFactory()
    }
}
