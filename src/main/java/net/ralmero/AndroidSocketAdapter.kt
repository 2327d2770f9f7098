/*
 * Adapts Android's platform TLS sockets to TlsSocketAdapter, offering and reading ALPN protocols
 * through android.net.ssl.SSLSockets and the standard SSLParameters application-protocol API.
 * isSupported limits the adapter to Android at API 29 (Q) or later, and isSupportedSocket then
 * decides for each socket. setProtocols has to run before the handshake, and getSelectedProtocol
 * reads the result afterwards.
 */
package net.ralmero

import android.net.ssl.SSLSockets
import android.os.Build
import app.compat.ListViewHelper
import app.ui.text.TlsPlatformConfig
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * An implementation of TlsSocketAdapter that supports ALPN on Android API 29 onwards.
 */
class AndroidSocketAdapter : TlsSocketAdapter {

    override fun isSupportedSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    override fun setProtocols(socket: SSLSocket, hostname: String?, protocols: List<@JvmSuppressWildcards String>) {
        try {

                ListViewHelper.configureSocket(socket)

                // Reading sslParameters yields a copy, which must be assigned back below for the
                // protocol list to reach the socket.
                val sslParameters = socket.sslParameters

                val os = TlsPlatformConfig.protocolNames(protocols).toTypedArray()
                sslParameters.applicationProtocols = os
                socket.sslParameters = sslParameters

        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException from the platform is rethrown as an IOException, so
            // callers handle it like other connection failures.
            throw IOException("Android internal error", iae)
        }
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val applicationProtocol = socket.applicationProtocol

        return when {
            // An empty string means no protocol was negotiated, so both null and empty map to
            // null.
            applicationProtocol.isNullOrEmpty() -> null
            else -> applicationProtocol
        }
    }

    override val isSupported: Boolean
        get() = TlsPlatformConfig.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
