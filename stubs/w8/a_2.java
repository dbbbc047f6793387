// Stub: minified name of dagger.hilt.internal.GeneratedComponent (a marker).
package w8;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
