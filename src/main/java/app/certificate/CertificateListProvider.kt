/*
 * Wraps a CertificateChain as a no-argument function returning its certificate path as
 * X509Certificate objects; it throws if the path is null or holds another certificate type.
 */
package app.certificate

import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/** Returns the chain's certificates, each cast to [X509Certificate]. */
class CertificateListProvider(private val chain: CertificateChain) :
    Lambda<List<X509Certificate>>(0), Function0<List<X509Certificate>> {
                override fun invoke(): List<X509Certificate> =
                    chain.certificatePath!!.certificates.map { it as X509Certificate }
            }
