// Stand-in (Play In-App Review, a store service): minified name of ReviewException, the
// ApiException a failed review request completes with.
package i5

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

class a_2(status: Status) : ApiException(status)
