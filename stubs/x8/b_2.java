// Stub: minified name of dagger.internal.Provider.
package x8;

public interface b_2 extends dagger.internal.Provider<Object> {
}
