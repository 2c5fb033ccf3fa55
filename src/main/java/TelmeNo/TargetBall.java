/*
 * Wraps one gravity-affected physics Body: a circle of size 12 at (x, y), dynamic as requested,
 * with mass from Data.mass_of_Targetball.
 */
package TelmeNo;

import at.emini.physics2D.Body;
import at.emini.physics2D.Shape;
import at.emini.physics2D.util.FXVector;

public class TargetBall 
{
	Body target;
	
	public TargetBall(int x,int y,boolean dynamic)
	{
		target=new Body(FXVector.newVector(x , y), Shape.createCircle(12), dynamic);
		target.shape().setMass(Data.mass_of_Targetball);
		target.setGravityAffected(true);
	}
}
