package app.choreography.repo

import android.content.Context

/**
 * Holds the value returned by r6.o_2.c for the context given at construction.
 */
public class RealmInstanceHolder(context: Context) {
  public final val instance: r6.o_2 = r6.o_2.c(context)
}
