package app.scene;

import nodes.SceneNode;

import runtime.ActionListener;

public final class ClearTask implements ActionListener {
    public final int kind;
    public final SceneNode target;

    public ClearTask(SceneNode sceneNode, int i) {
        this.kind = i;
        this.target = sceneNode;
    }

    /**
     * Every kind, including values other than 0 and 1, ends by destroying the target.
     */
    @Override // runtime.ActionListener
    public final void perform() {
        switch (this.kind) {
            case 0:
                this.target.destroy();
                return;
            case 1:
                this.target.destroy();
                return;
            default:
                this.target.destroy();
                return;
        }
    }
}
