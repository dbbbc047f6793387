/*
 * Holds rendering options fixed in the constructor: three flags on, parallelism capped at four and
 * the respect-performance policy; no field can change afterwards.
 */
package app.core;

import image.PerformancePolicy;

public final class RenderConfig {
   public final boolean firstFlag;
   public final boolean networkObserverEnabled;
   public final boolean thirdFlag;
   public final int maxParallelism;
   public final PerformancePolicy performancePolicy;

   public RenderConfig() {
      PerformancePolicy policy = PerformancePolicy.RESPECT_PERFORMANCE;
      this.firstFlag = true;
      this.networkObserverEnabled = true;
      this.thirdFlag = true;
      this.maxParallelism = 4;
      this.performancePolicy = policy;
   }
}
