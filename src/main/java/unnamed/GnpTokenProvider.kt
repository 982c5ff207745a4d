package unnamed

import android.accounts.Account

/**
 * The notification SDK's token and account access: account ids and tokens by account name, the
 * eligibility of the account-manager path, and the device's accounts of one type. TokenManager
 * implements it.
 */
interface GnpTokenProvider {
    suspend fun getTokenForAccount(accountName: String): AuthResult<String>

    suspend fun getTokenForDefaultAccount(): Boolean

    suspend fun getTokenForScope(scope: String): AuthResult<List<Account>>

    fun getAccountResult(): AuthResult<List<Account>>

    suspend fun getTokenForPackage(packageName: String): AuthResult<String>
}
