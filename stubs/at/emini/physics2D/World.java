/*
 * Stand-in for the physics engine's world: a list of circle bodies advanced one fixed step per
 * tick. Dynamic bodies fall under gravity and move by their velocity; two interacting bodies
 * that overlap are pushed apart and bounce by their elasticity.
 */
package at.emini.physics2D;

import java.util.Vector;

import at.emini.physics2D.util.FXVector;
import at.emini.physics2D.util.PhysicsFileReader;

public class World {

    /** Seconds of play per tick. */
    static final double STEP = 0.02;

    Vector bodies = new Vector();
    FXVector gravity = FXVector.newVector(0, 200);
    Landscape landscape = new Landscape();

    /** Scenes do not ship, so every scene loads as an empty world. */
    public static World loadWorld(PhysicsFileReader reader) {
        // The reader goes unused in this stub, unlike the engine's loadWorld, which builds the
        // world from the scene file.
        return new World();
    }

    public synchronized void addBody(Body b) {
        bodies.addElement(b);
    }

    public synchronized void addWorld(World w) {
        for (int i = 0; i < w.bodies.size(); i++) {
            bodies.addElement(w.bodies.elementAt(i));
        }
    }

    public synchronized Body[] getBodies() {
        Body[] list = new Body[bodies.size()];
        bodies.copyInto(list);
        return list;
    }

    public synchronized int getBodyCount() {
        return bodies.size();
    }

    /** In pixels per second squared, y down. */
    public void setGravity(FXVector g) {
        gravity = new FXVector(g);
    }

    public Landscape getLandscape() {
        return landscape;
    }

    public Constraint[] getConstraints() {
        return new Constraint[0];
    }

    public int getConstraintCount() {
        return 0;
    }

    /**
     * Unlike the engine's tick, this one only moves bodies and pushes apart overlapping circles,
     * with no landscape, constraints or rotation.
     */
    public synchronized void tick() {
        Body[] list = getBodies();
        for (int i = 0; i < list.length; i++) {
            Body b = list[i];
            if (!b.dynamic) {
                continue;
            }
            if (b.gravityAffected) {
                b.velocity.xFX += (int) (gravity.xFX * STEP);
                b.velocity.yFX += (int) (gravity.yFX * STEP);
            }
            b.position.xFX += (int) (b.velocity.xFX * STEP);
            b.position.yFX += (int) (b.velocity.yFX * STEP);
        }
        for (int i = 0; i < list.length; i++) {
            for (int j = i + 1; j < list.length; j++) {
                collide(list[i], list[j]);
            }
        }
    }

    static void collide(Body a, Body b) {
        if (!a.interacting || !b.interacting || !(a.dynamic || b.dynamic)) {
            return;
        }
        double dx = b.position.xFX - a.position.xFX;
        double dy = b.position.yFX - a.position.yFX;
        double dist = Math.sqrt(dx * dx + dy * dy);
        double overlap = a.shape.getBoundingRadiusFX() + b.shape.getBoundingRadiusFX() - dist;
        if (overlap <= 0) {
            return;
        }
        double nx = dist == 0 ? 0 : dx / dist;
        double ny = dist == 0 ? 1 : dy / dist;
        double invA = a.dynamic ? 1.0 / Math.max(a.shape.mass, 1) : 0;
        double invB = b.dynamic ? 1.0 / Math.max(b.shape.mass, 1) : 0;
        double shareA = invA / (invA + invB);
        double shareB = invB / (invA + invB);
        a.position.xFX -= (int) (nx * overlap * shareA);
        a.position.yFX -= (int) (ny * overlap * shareA);
        b.position.xFX += (int) (nx * overlap * shareB);
        b.position.yFX += (int) (ny * overlap * shareB);
        double approach = (b.velocity.xFX - a.velocity.xFX) * nx + (b.velocity.yFX - a.velocity.yFX) * ny;
        if (approach >= 0) {
            return;
        }
        double bounce = (a.shape.elasticity + b.shape.elasticity) / 200.0;
        double impulse = -(1 + bounce) * approach / (invA + invB);
        a.velocity.xFX -= (int) (impulse * invA * nx);
        a.velocity.yFX -= (int) (impulse * invA * ny);
        b.velocity.xFX += (int) (impulse * invB * nx);
        b.velocity.yFX += (int) (impulse * invB * ny);
    }
}
