package unnamed

import com.evnelia.common.network.LiveDataCallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. All of them talk to one server, found at [baseUrl]: by default this
 * machine, or the system property "app.baseUrl" read once; the start and the tests may set it.
 * Every request carries the logged-in user's token in the "token" header.
 */
object ServiceFactory {
    @JvmStatic
    var baseUrl: String = System.getProperty("app.baseUrl") ?: "http://127.0.0.1:18080/"

    val instance: ServiceFactory get() = this

    private var retrofit: Retrofit? = null
    private var retrofitUrl = ""

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("token", UserManager.getToken()).build())
        }).build()
    }

    @Synchronized
    fun <T> create(service: Class<T>): T {
        if (retrofit == null || retrofitUrl != baseUrl) {
            retrofitUrl = baseUrl
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!.create(service)
    }

    fun <T> createService(service: Class<T>): T = create(service)

    fun <T> createDrawApi(service: Class<T>): T = create(service)

    fun <T> createUserService(service: Class<T>): T = create(service)

    fun getAiAgreementUrl(): String = baseUrl + "h5/ai_agreement.html"

    fun getPrivacyPolicyUrl(): String = baseUrl + "h5/privacy_policy.html"

    fun getPrivacyValueUrl(): String = baseUrl + "h5/privacy_value.html"

    fun getPrivacyGuideUrl(): String = baseUrl + "h5/privacy_guide.html"

    fun getPrivacySkillUrl(): String = baseUrl + "h5/privacy_skill.html"

    fun getUserAgreementUrl(): String = baseUrl + "h5/user_agreement.html"

    fun agreementUrl(): String = baseUrl + "h5/vip_agreement.html"
}

/** The same factory under the name VipRightRepository uses. */
typealias ServiceCreator = ServiceFactory
