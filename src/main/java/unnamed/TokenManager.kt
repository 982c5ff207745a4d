/*
 * Fetches access tokens and account lists for accounts of type "app.revanced" and wraps every
 * outcome in an AuthResult, with failures sorted into recoverable, network or permanent errors.
 * The public provider methods run their work through runWithScope, which picks a coroutine context
 * from a flag. Token fetches go through fetchTokenWithFallback, where checkEligibility chooses
 * between the account client and a legacy auth utility; each attempt logs latency and a count
 * tagged with that path and its outcome. Stale tokens are cleared by refreshIfNeeded before they
 * are fetched again. tokenCache and accountSessions are mutable maps shared by all callers, and
 * accountSessions is read and written only while sessionLock is held.
 */
package unnamed

import android.accounts.Account
import android.content.Context
import android.os.Bundle
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.TokenData
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.common.api.ApiException
import com.google.common.util.concurrent.MoreExecutors
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class TokenManager(
    val context: Context,
    val configHolder: ConfigHolder,
    private val accountClient: AccountManagerClient,
    private val clock: Clock5,
    val appInfo: AppInfo,
    val metrics: MetricsLogger,
    private val scope: CoroutineScope,
    private val ioContext: CoroutineContext,
    private val executor: PhenotypeExecutor,
) : GnpTokenProvider {

    companion object {
        init {
            Logger3.forTag("GnpSdk")
        }

        const val DEFAULT_STATE = 0
        /**
         * Without a known expiry, a token counts as fresh only for the first 55 minutes after it
         * was fetched, which is this lifetime minus the margin.
         */
        private val TOKEN_LIFETIME_MILLIS = TimeUnit.HOURS.toMillis(1)
        private val EXPIRY_MARGIN_MILLIS = TimeUnit.MINUTES.toMillis(5)

        // Status codes of transient failures that are reported like network errors.
        private fun isRetryable(t: Throwable): Boolean =
            t is ApiException && (
                t.statusCode == 7 || t.statusCode in 14..17 ||
                    t.statusCode in 20..22
                )
    }

    /**
     * Keyed by account and scope. Entries are only ever overwritten by cacheToken and never
     * removed.
     */
    private val tokenCache = LinkedHashMap<TokenCacheKey, FetchedToken>()
    val fetchLock = Mutex()
    /**
     * Holds one Deferred per account and scope, so that concurrent fetchAccessToken calls share
     * one fetch. This class only adds entries, so later calls with the same key await the same
     * Deferred even after it has completed.
     */
    val accountSessions = LinkedHashMap<TokenCacheKey, Deferred<AuthResult<FetchedToken>>>()
    val sessionLock = Mutex()

    // A token stays usable until five minutes before it expires; without a known expiry it is
    // assumed to live one hour from when it was fetched.
    private fun isFresh(cached: FetchedToken): Boolean {
        // Despite its name, this value is in epoch seconds; it is converted to milliseconds below.
        val expiresMs = cached.expirationSeconds
        return if (expiresMs != null) {
            // Example: with an expiry of 1,000,000 s (1,000,000,000 ms) and a current time of
            // 999,700,000 ms, the difference is exactly 300,000 ms, which is not greater than the
            // margin, so the token is stale.
            TimeUnit.SECONDS.toMillis(expiresMs) - clock.instant.toEpochMilli() > EXPIRY_MARGIN_MILLIS
        } else {
            // Example: for a token fetched at 0 ms, a current time of 3,299,999 ms is still fresh,
            // while 3,300,000 ms is stale.
            clock.instant.toEpochMilli() - cached.fetchedAtMillis < TOKEN_LIFETIME_MILLIS - EXPIRY_MARGIN_MILLIS
        }
    }

    /**
     * Returns the id of the matching account record, not a token.
     */
    override suspend fun getTokenForAccount(accountName: String): AuthResult<String> =
        runWithScope { getAccountId(accountName) }

    override suspend fun getTokenForDefaultAccount(): Boolean =
        runWithScope { checkEligibility() }

    override suspend fun getTokenForScope(scope: String): AuthResult<List<Account>> =
        runWithScope { listAccounts(scope) }

    /**
     * Blocks the calling thread until the account list for type "app.revanced" is ready.
     */
    override fun getAccountResult(): AuthResult<List<Account>> =
        runBlocking(ioContext) { listAccounts("app.revanced") }

    override suspend fun getTokenForPackage(packageName: String): AuthResult<String> =
        runWithScope { getAccountId(packageName) }

    /**
     * Any result that is not AuthSuccess is taken to be an AuthFailure, and its original errorCode
     * is kept.
     */
    fun <T> mapToResult(result: AuthResult<T>): AuthResult<T> {
        return when (result) {
            is AuthSuccess -> result
            else -> {
                val failure = result as AuthFailure<T>
                val cause = failure.throwable
                when (ErrorClassifier.classify(cause)) {
                    // Relies on classifier result 0 meaning the cause is a
                    // UserRecoverableAuthException, and result 1 meaning it is an IOException.
                    0 -> RecoverableError(cause as UserRecoverableAuthException, failure.errorCode)
                    1 -> AuthNetworkError(cause as IOException, failure.errorCode)
                    else -> if (isRetryable(cause))
                        // An ApiException whose status code isRetryable accepts is wrapped in an
                        // IOException, so callers see it as a network error.
                        AuthNetworkError(IOException(cause), failure.errorCode)
                    else
                        PermanentError(cause, failure.errorCode)
                }
            }
        }
    }

    /**
     * Clears the token through the same path that fetchTokenWithFallback would use right now.
     */
    suspend fun refreshIfNeeded(cachedToken: FetchedToken) {
        if (!checkEligibility()) {
            // Legacy path: clear the token through the auth utility directly.
            GoogleAuthUtil.clearToken(context, cachedToken.token)
            return
        }
        invalidateToken(cachedToken)
    }

    suspend fun invalidateToken(cachedToken: FetchedToken) {
        accountClient.clearToken(cachedToken.token).await()
    }

    suspend fun fetchAccessToken(accountName: String, feature: String): AuthResult<String> {
        val key = TokenCacheKey(Account(accountName, "app.revanced"), feature)
        // The Deferred is created under the lock, so two callers with the same key can never start
        // two fetches.
        val deferred = sessionLock.withLock {
            // The fetch is launched in the class scope rather than the caller's, so cancelling one
            // waiting caller does not cancel the shared fetch. A failure inside getCachedToken is
            // thrown from await rather than returned as an AuthFailure.
            accountSessions.getOrPut(key) { scope.async { AuthSuccess(getCachedToken(key)) } }
        }
        val result = mapToResult(deferred.await())
        return when (result) {
            is AuthSuccess -> AuthSuccess(result.value.token)
            else -> result as AuthFailure<String>
        }
    }

    suspend fun getAccountId(accountName: String): AuthResult<String> {
        val errorCode = AuthErrorCode.GOOGLE_AUTH_UTIL_ACCOUNT_ID_FAILURE
        val result: AuthResult<String> = try {
            val record = findAccount(accountName, "app.revanced")
            AuthSuccess(record.id)
        } catch (e: Exception) {
            // Rethrows if this coroutine was cancelled, so that a cancellation is not reported as
            // an AuthFailure.
            coroutineContext.ensureActive()
            AuthFailure(e, errorCode)
        }
        return mapToResult(result)
    }

    suspend fun listAccounts(packageName: String): AuthResult<List<Account>> {
        val errorCode = AuthErrorCode.GOOGLE_AUTH_UTIL_ACCOUNTS_FAILURE
        val result: AuthResult<List<Account>> = try {
            // The account type filter is the packageName argument, so only accounts of that type
            // are listed.
            val accountList = accountClient.getAccounts(
                with(RequestFactory.newBuilder()) { setAccountType(packageName); build() },
            ).await()
            AuthSuccess(
                accountList.accounts.map { record ->
                    Account(record.name, record.type)
                },
            )
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            AuthFailure(e, errorCode)
        }
        return mapToResult(result)
    }

    /**
     * Always fetches a new token, whether or not one is cached, and replaces any entry for the
     * key.
     */
    suspend fun cacheToken(key: TokenCacheKey): FetchedToken {
        val cachedToken = fetchTokenWithFallback(key.account, key.scope)
        tokenCache[key] = cachedToken
        return cachedToken
    }

    suspend fun fetchTokenFromAuth(account: Account, scope: String): FetchedToken {
        // The latency logged below also includes the account lookup done by findAccount.
        val startTimeMs = clock.millis

        return try {
            val record = findAccount(account.name, account.type)
            val request = with(TokenRequest.newBuilder()) {
                this.account = record
                when {
                    // Example: "oauth2:a b" gives oauth2Scopes ["a", "b"], while an audience scope
                    // such as "audience:server:client_id:X" becomes the single id "X" and is not
                    // split on spaces.
                    scope.startsWith("oauth2:") -> oauth2Scopes = scope.removePrefix("oauth2:").split(" ")
                    scope.startsWith("weblogin:") -> webLoginScopes = scope.removePrefix("weblogin:").split(" ")
                    scope.startsWith("audience:server:client_id:") -> audienceClientIds = listOf(scope.substring("audience:server:client_id:".length))
                    else -> otherScopes = scope.split(" ")
                }
                build()
            }
            val authToken = accountClient.getToken(request).await()
            val durationMs = clock.millis - startTimeMs
            metrics.logLatency(durationMs.toDouble(), context.packageName, appInfo.appId, "AANG", "SUCCESS", "NONE")
            metrics.logCount(context.packageName, appInfo.appId, "AANG", "SUCCESS", "NONE")
            // If the response has no token, the null check throws here and the catch below logs
            // the outcome as PERMANENT. A missing expiry leaves isFresh to apply its one-hour
            // rule.
            FetchedToken(
                authToken.token!!,
                clock.instant.toEpochMilli(),
                authToken.expiry?.expiresAtSeconds,
            )
        } catch (e: Exception) {
            val durationMs = clock.millis - startTimeMs
            // Uses the same three buckets as mapToResult, so the metrics match the error type that
            // callers receive.
            val metricKey = when (e) {
                is UserRecoverableAuthException -> "RECOVERABLE"
                is IOException -> "NETWORK"
                else -> if (isRetryable(e)) "NETWORK" else "PERMANENT"
            }
            metrics.logLatency(durationMs.toDouble(), context.packageName, appInfo.appId, "AANG", "FAILURE", metricKey)
            metrics.logCount(context.packageName, appInfo.appId, "AANG", "FAILURE", metricKey)
            throw e
        }
    }

    suspend fun fetchTokenWithFallback(account: Account, scope: String): FetchedToken {
        if (!checkEligibility()) {
            // Legacy path: fetch the token through the auth utility directly.
            val startTimeMs = clock.millis
            val tokenData: TokenData = try {
                TokenFetcher.getTokenWithDetails(
                    context,
                    account,
                    scope,
                    Bundle.EMPTY,
                )
            } catch (e: Exception) {
                val durationMs = clock.millis - startTimeMs
                // Unlike the account client path, this path does not check isRetryable, so a
                // retryable ApiException is logged here as PERMANENT.
                val metricKey = when (ErrorClassifier.classify(e)) {
                    0 -> "RECOVERABLE"
                    1 -> "NETWORK"
                    else -> "PERMANENT"
                }
                metrics.logLatency(durationMs.toDouble(), context.packageName, appInfo.appId, "LEGACY", "FAILURE", metricKey)
                metrics.logCount(context.packageName, appInfo.appId, "LEGACY", "FAILURE", metricKey)
                throw e
            }
            val durationMs = clock.millis - startTimeMs
            metrics.logLatency(durationMs.toDouble(), context.packageName, appInfo.appId, "LEGACY", "SUCCESS", "NONE")
            metrics.logCount(context.packageName, appInfo.appId, "LEGACY", "SUCCESS", "NONE")
            return FetchedToken(
                tokenData.b!!,
                clock.instant.toEpochMilli(),
                tokenData.c,
            )
        }
        return fetchTokenFromAuth(account, scope)
    }

    /**
     * Does not read or write tokenCache. If the first token is stale, it is cleared and fetched
     * exactly once more, and the second token is returned without a freshness check.
     */
    suspend fun getAuthToken(accountName: String, scope: String): AuthResult<String> {
        val account = Account(accountName, "app.revanced")
        val errorCode = AuthErrorCode.GNP_AUTH_FETCH_TOKEN_FAILURE
        val result: AuthResult<String> = try {
            var cachedToken = fetchTokenWithFallback(account, scope)
            if (!isFresh(cachedToken)) {
                // Clear the stale token and fetch a new one.
                refreshIfNeeded(cachedToken)
                cachedToken = fetchTokenWithFallback(account, scope)
            }
            AuthSuccess(cachedToken.token)
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            AuthFailure(e, errorCode)
        }
        return mapToResult(result)
    }

    suspend fun getCachedToken(key: TokenCacheKey): FetchedToken {
        val cached = tokenCache[key]
        if (cached != null) {
            // A fresh cached token is returned without any network call. A stale one is cleared
            // before it is replaced.
            if (isFresh(cached)) return cached
            refreshIfNeeded(cached)
        }
        return cacheToken(key)
    }

    /**
     * Takes the first account whose name matches exactly. If none matches, it throws, and callers
     * turn that into an AuthFailure.
     */
    suspend fun findAccount(accountName: String, packageName: String): AccountRecord {
        val accountList = accountClient.getAccounts(
            with(RequestFactory.newBuilder()) { setAccountType(packageName); build() },
        ).await()
        return accountList.accounts.firstOrNull { it.name == accountName }
            ?: throw FlagException("Account not found: $accountName")
    }

    suspend fun checkEligibility(): Boolean {
        val cachedFlag = GnpFlags.cachedFlags.get(0)
        // Uses the cached flag object if there is one, otherwise the registered flag, which
        // defaults to false.
        val flag = (cachedFlag ?: GnpFlags.registry.getBooleanFlag(0, "45850855", false)) as BooleanFlag
        // With the flag off, the legacy path is chosen without running the availability check.
        if (!flag.get(null)) {
            return false
        }
        val errorCode = AuthErrorCode.UNCAUGHT_EXCEPTION
        val result: AuthResult<Any?> = try {
            // Any exception from the availability check is caught and turned into an AuthFailure
            // rather than thrown.
            AuthSuccess(executor.checkAvailability(MoreExecutors.directExecutor(), accountClient).await())
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            AuthFailure(e, errorCode)
        }
        return result.isSuccess()
    }

    suspend fun <T> runWithScope(block: suspend CoroutineScope.() -> T): T {
        val cachedFlag = GnpFlags.cachedFlags.get(7)
        // With this flag on, the block runs on ioContext; otherwise it runs on the class scope's
        // context.
        val flag = (cachedFlag ?: GnpFlags.registry.getBooleanFlag(7, "45886502", false)) as BooleanFlag
        return withContext(
            if (flag.get(null)) ioContext else scope.coroutineContext,
            block,
        )
    }
}
