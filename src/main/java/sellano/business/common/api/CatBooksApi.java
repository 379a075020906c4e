/*
 * Retrofit service whose one call POSTs to /pullcatnovs and emits a CatBooksResponse once through
 * an RxJava Single.
 */
package sellano.business.common.api;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

import sellano.business.common.api.model.CatBooksResponse;

public interface CatBooksApi {
    /**
     * The two ints go as query parameters, and the RequestBody is sent as given.
     */
    @POST(value = "/pullcatnovs")
    Single<CatBooksResponse> fetchCatBooks(@Query(value = "panda_lion_go") int last_index,
                                                        @Query(value = "giant_hulk_fight") int limit,
                                                        @retrofit2.http.Body RequestBody request);
}
