/*
 * Implements AppMeasurementApi by turning every call into a task object built around the shared
 * service and handing it to service.b. Setters and logEvent return as soon as the task is posted.
 * Getters also give the task a fresh Z_2 receiver, read it back with receiver.g and convert the
 * reply through Z_2.G to the expected type. When nothing comes back, most getters substitute a
 * default: a locally made id, 25, an empty list or an empty map. The string getters pass the
 * converted value through unchanged and have no default.
 */
package app.measurement;

import app.bootstrap.AppMeasurementApi;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.y0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppMeasurementProxy implements AppMeasurementApi {

  /**
   * The service is the target of every posted task and is also passed into each task's
   * constructor; generateEventId also advances its f counter.
   */
  public final n0_2 service;

  public AppMeasurementProxy(n0_2 service) {
    this.service = service;
  }

  @Override
  public long generateEventId() {
    n0_2 service = this.service;
    Z_2 receiver = new Z_2();
    // Each getter that uses v0_2 passes a different trailing number from 0 to 4, and that number
    // is the only thing that tells those five calls apart.
    service.b(new v0_2(service, receiver, 1));
    // The wait value passed to g depends on the call: 500 for the id and string getters, 5000 for
    // the list and map queries, and 10000 for the user property limit.
    Long eventId = (Long) Z_2.G(receiver.g(500L), Long.class);
    long result;
    if (eventId == null) {
      // No id from the service: fall back to a locally generated one.
      long nanoTime = System.nanoTime();
      long seed = nanoTime ^ System.currentTimeMillis();
      // Pre-increments service.f before adding it, so the counter on the shared service moves on
      // every fallback. The random part is reseeded each time from nanoTime XOR wall-clock millis.
      result = new Random(seed).nextLong() + ++service.f;
    } else {
      result = eventId;
    }
    return result;
  }

  @Override
  public int getMaxUserProperties(String appId) {
    n0_2 service = this.service;
    Z_2 receiver = new Z_2();
    service.b(new w0_2(service, appId, receiver));
    Integer maxUserProperties = (Integer) Z_2.G(receiver.g(10000L), Integer.class);
    // A null reply gives a limit of 25; any returned Integer, including 0, is passed through as it
    // is.
    return maxUserProperties == null ? 25 : maxUserProperties.intValue();
  }

  @Override
  public void setUserId(String userId) {
    n0_2 service = this.service;
    service.b(new u0_2(service, userId, 1));
  }

  @Override
  public String getAppInstanceId() {
    n0_2 service = this.service;
    Z_2 receiver = new Z_2();
    service.b(new v0_2(service, receiver, 4));
    return (String) Z_2.G(receiver.g(500L), String.class);
  }

  @Override
  public void setDefaultEventParameters(Bundle defaultParameters) {
    n0_2 service = this.service;
    service.b(new s0_2(service, defaultParameters, 0));
  }

  @Override
  public String getCurrentScreenClass() {
    n0_2 service = this.service;
    Z_2 receiver = new Z_2();
    service.b(new v0_2(service, receiver, 2));
    return (String) Z_2.G(receiver.g(500L), String.class);
  }

  @Override
  public void logEvent(String origin, String name, Bundle params) {
    n0_2 service = this.service;
    service.b(new q0_2(service, origin, name, params, 0));
  }

  @Override
  public List getConditionalUserProperties(String origin, String packageName) {
    n0_2 service = this.service;
    Z_2 receiver = new Z_2();
    service.b(new q0_2(service, origin, packageName, receiver, 1));
    List rawConditionalUserProperties = (List) Z_2.G(receiver.g(5000L), List.class);
    // Null becomes the immutable empty list, so callers can iterate without a null check but
    // cannot add to the result.
    if (rawConditionalUserProperties == null) {
      return Collections.emptyList();
    }
    return rawConditionalUserProperties;
  }

  @Override
  public void clearConditionalUserProperty(String key) {
    n0_2 service = this.service;
    service.b(new u0_2(service, key, 0));
  }

  @Override
  public Map getUserProperties(String origin, String packageName, boolean includeInternal) {
    n0_2 service = this.service;
    Z_2 receiver = new Z_2();
    service.b(new x0_2(service, origin, packageName, includeInternal, receiver));
    // The raw Bundle is read here without Z_2.G, because its entries are filtered and copied out
    // below.
    BaseBundle bundle = receiver.g(5000L);
    // Null and empty replies both produce the shared immutable empty map.
    if (bundle == null || bundle.size() == 0) {
      return Collections.emptyMap();
    }
    // Sized to the bundle, which is an upper bound because some entries may be dropped.
    Map<String, Object> map = new HashMap<>(bundle.size());
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      // Only Double, Long and String values survive. For example, a bundle {count: 3L, flag: true}
      // yields {count: 3L}; booleans, ints and nested bundles are skipped.
      if (value instanceof Double || value instanceof Long || value instanceof String) {
        map.put(key, value);
      }
    }
    return map;
  }

  @Override
  public String getCurrentScreenName() {
    n0_2 service = this.service;
    Z_2 receiver = new Z_2();
    service.b(new v0_2(service, receiver, 0));
    return (String) Z_2.G(receiver.g(500L), String.class);
  }

  @Override
  public void setConditionalUserProperty(String origin, String name, Bundle value) {
    n0_2 service = this.service;
    service.b(new y0_2(service, origin, name, value));
  }

  @Override
  public String getGmpAppId() {
    n0_2 service = this.service;
    Z_2 receiver = new Z_2();
    service.b(new v0_2(service, receiver, 3));
    return (String) Z_2.G(receiver.g(500L), String.class);
  }
}
