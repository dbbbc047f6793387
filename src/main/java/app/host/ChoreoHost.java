/*
 * Provider that can also map one DataNode to another.
 */
package app.host;

import app.data.DataNode;

public interface ChoreoHost extends ChoreoProvider {
    DataNode resolve(DataNode node);
}
