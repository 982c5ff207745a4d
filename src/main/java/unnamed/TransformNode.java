/*
 * A node in a tree of 4x4 column-major transforms for android.opengl.Matrix that keeps worldMatrix
 * current. Each mutator changes one local matrix and calls updateWorldMatrix. That call recomposes
 * rotation × translation × pivot, premultiplies the parent's world matrix when inheritParent is
 * set, then recurses into every child. translationMatrix is itself derived, so edits to the public
 * originMatrix take effect only after updateTranslationMatrix.
 */
package unnamed;

import android.opengl.Matrix;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class TransformNode {
    public float[] worldMatrix;
    private float[] rotationMatrix;
    public float[] originMatrix;
    private float[] scaleMatrix;
    private float[] pivotMatrix;
    private float[] translationMatrix;
    private TransformNode parent;
    private boolean inheritParent = true;
    private final List children = new LinkedList();
    private final float[] tempMatrix = new float[16];

    /**
     * Private, so nodes come from create, which allocates each matrix and sets it to identity, or
     * from clone.
     */
    private TransformNode() {
    }

    public static TransformNode create() {
        TransformNode sceneNode = new TransformNode();
        sceneNode.worldMatrix = new float[16];
        sceneNode.rotationMatrix = new float[16];
        sceneNode.originMatrix = new float[16];
        sceneNode.scaleMatrix = new float[16];
        sceneNode.pivotMatrix = new float[16];
        sceneNode.translationMatrix = new float[16];
        Matrix.setIdentityM(sceneNode.originMatrix, 0);
        Matrix.setIdentityM(sceneNode.worldMatrix, 0);
        Matrix.setIdentityM(sceneNode.rotationMatrix, 0);
        Matrix.setIdentityM(sceneNode.scaleMatrix, 0);
        Matrix.setIdentityM(sceneNode.pivotMatrix, 0);
        Matrix.setIdentityM(sceneNode.translationMatrix, 0);
        return sceneNode;
    }

    public final void resetRotation() {
        Matrix.setIdentityM(this.rotationMatrix, 0);
        updateWorldMatrix();
    }

    /**
     * A null parent is ignored. The node is appended to the parent's children, so later parent
     * updates reach it, and its world matrix is recomputed at once.
     */
    public final void setParent(TransformNode sceneNode) {
        if (sceneNode != null) {
            this.parent = sceneNode;
            sceneNode.children.add(this);
            updateWorldMatrix();
        }
    }

    @Override
    public final Object clone() {
        // Copies every matrix and joins the same parent; the children are not copied.
        TransformNode sceneNode = new TransformNode();
        sceneNode.worldMatrix = (float[]) this.worldMatrix.clone();
        sceneNode.rotationMatrix = (float[]) this.rotationMatrix.clone();
        sceneNode.originMatrix = (float[]) this.originMatrix.clone();
        sceneNode.scaleMatrix = (float[]) this.scaleMatrix.clone();
        sceneNode.pivotMatrix = (float[]) this.pivotMatrix.clone();
        sceneNode.translationMatrix = (float[]) this.translationMatrix.clone();
        sceneNode.setParent(this.parent);
        sceneNode.inheritParent = this.inheritParent;
        return sceneNode;
    }

    public final void updateWorldMatrix() {
        // multiplyMM needs a result array separate from its inputs, so tempMatrix holds each
        // intermediate product before it is written or copied into worldMatrix.
        float[] worldMatrix = this.tempMatrix;
        Matrix.multiplyMM(worldMatrix, 0, this.rotationMatrix, 0, this.translationMatrix, 0);
        Matrix.multiplyMM(this.worldMatrix, 0, worldMatrix, 0, this.pivotMatrix, 0);
        TransformNode sceneNode = this.parent;
        if (sceneNode != null && this.inheritParent) {
            Matrix.multiplyMM(worldMatrix, 0, sceneNode.worldMatrix, 0, this.worldMatrix, 0);
            System.arraycopy(worldMatrix, 0, this.worldMatrix, 0, 16);
        }
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((TransformNode) iterator.next()).updateWorldMatrix();
        }
    }

    public final void updateTranslationMatrix() {
        // Sets translation to origin × scale, then refreshes the world matrices of this node and
        // its descendants.
        Matrix.multiplyMM(this.translationMatrix, 0, this.originMatrix, 0, this.scaleMatrix, 0);
        updateWorldMatrix();
    }

    public final void rotate(float degrees, float x, float y) {
        // Rotations accumulate about the axis (x, y, 0); resetRotation returns the rotation to
        // identity.
        Matrix.rotateM(this.rotationMatrix, 0, degrees, x, y, 0.0f);
        updateWorldMatrix();
    }
}
