/*
 * Supplies a single ResultHolder through getSource.
 */
package app.host;

public interface ChoreoProvider {
    ResultHolder getSource();
}
