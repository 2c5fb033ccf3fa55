package TelmeNo;
import Sparkygtantra.GTantra;

import at.emini.physics2D.Body;
import at.emini.physics2D.Collision;
import at.emini.physics2D.Constraint;
import at.emini.physics2D.Contact;
import at.emini.physics2D.ParticleEmitter;
import at.emini.physics2D.Spring;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXVector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class FrozenCanvas extends Canvas implements Runnable, CommandListener {
	public World world;
	Body[] bodies;
	int LEVEL = 0;
	String DeviceModel;

	int reBannerX = getButtonPositionX(12);
	int reBannerY = getButtonPositionY(15);
	int reBannerW = getButtonPositionX(75);
	int reBannerH = getButtonPositionY(70);
	int btnstartX = 0;
	int btn1startX = 0;
	boolean dnldBtn = true;
	boolean dnldBtn1 = false;

	/**
	 * The download image holds two button states side by side. Taking the source from half its
	 * width shows the second state.
	 */
	public void drawRecomendedBanner(Graphics g) {
		if (dnldBtn) {
			btnstartX = download.getWidth() / 2;

		} else {
			btnstartX = 0;

		}
		if (dnldBtn1) {
			btn1startX = download.getWidth() / 2;

		} else {
			btn1startX = 0;

		}

		drawPopup(g, reBannerX, reBannerY, reBannerW, reBannerH, true);
		// Each level selects a different banner image. The download button is always placed below
		// the height of Banner[0], whichever banner is drawn.
		if (LEVEL == 10) {

			g.drawImage(Banner[0], getButtonPositionX(35), getButtonPositionY(25), 0);
			g.drawRegion(download, btnstartX, 0, download.getWidth() / 2, download.getHeight(), Sprite.TRANS_NONE,
					getButtonPositionX(43), getButtonPositionY(28) + Banner[0].getHeight(), 0);
		}
		if (LEVEL == 20) {
			g.drawImage(Banner[2], getButtonPositionX(35), getButtonPositionY(25), 0);
			g.drawRegion(download, btnstartX, 0, download.getWidth() / 2, download.getHeight(), Sprite.TRANS_NONE,
					getButtonPositionX(43), getButtonPositionY(28) + Banner[0].getHeight(), 0);
		}
		if (LEVEL == 30) {
			g.drawImage(Banner[4], getButtonPositionX(35), getButtonPositionY(25), 0);
			g.drawRegion(download, btnstartX, 0, download.getWidth() / 2, download.getHeight(), Sprite.TRANS_NONE,
					getButtonPositionX(43), getButtonPositionY(28) + Banner[0].getHeight(), 0);

		}
		if (LEVEL == 40) {
			g.drawImage(Banner[3], getButtonPositionX(35), getButtonPositionY(25), 0);
			g.drawRegion(download, btnstartX, 0, download.getWidth() / 2, download.getHeight(), Sprite.TRANS_NONE,
					getButtonPositionX(43), getButtonPositionY(28) + Banner[0].getHeight(), 0);
		}
		if (LEVEL == 50) {
			g.drawImage(Banner[1], getButtonPositionX(35), getButtonPositionY(25), 0);
			g.drawRegion(download, btnstartX, 0, download.getWidth() / 2, download.getHeight(), Sprite.TRANS_NONE,
					getButtonPositionX(43), getButtonPositionY(28) + Banner[0].getHeight(), 0);
		}
		if (LEVEL == 60) {
			g.drawImage(Banner[0], getButtonPositionX(35), getButtonPositionY(25), 0);
			g.drawRegion(download, btnstartX, 0, download.getWidth() / 2, download.getHeight(), Sprite.TRANS_NONE,
					getButtonPositionX(43), getButtonPositionY(28) + Banner[0].getHeight(), 0);

		}

	}

	/**
	 * Stores the direction from b2 to b1 in degrees; 57.29577951308232 is 180/π. Positions are cut
	 * to whole pixels first, so the angle moves in coarse steps. Only the mass pairs 10→2 (angle1)
	 * and 11→4 (angle2) are measured; any other pair leaves both angles unchanged.
	 */
	public void getAngle(Body b2, Body b1) {
		if (b2.shape().getMass() == 10 && b1.shape().getMass() == 2) {
			angle1 = (mMath.atan2((b1.positionFX().yAsInt() - b2.positionFX().yAsInt()),
					(b1.positionFX().xAsInt() - b2.positionFX().xAsInt()))) * 57.29577951308232;

		} else if (b2.shape().getMass() == 11 && b1.shape().getMass() == 4) {

			angle2 = (mMath.atan2((b1.positionFX().yAsInt() - b2.positionFX().yAsInt()),
					(b1.positionFX().xAsInt() - b2.positionFX().xAsInt()))) * 57.29577951308232;
		}
	}

	int angle;
	double angle1;
	double angle2;
	double Xdir = 0;
	double Ydir = 0;
	Contact ct1;
	int velocityX = 0;
	int velocityY = 0;
	boolean dirfire;

	public void setangleAndSpeed(Body b1, Body b2) {
		ct1 = Collision.detectCollision(b2, b1);
		if (ct1 != null) {
			dirfire = true;

		}
		if (b2.shape().getMass() == 10) {
			// Turns the saved degree angle back into radians (0.017453292519943295 is π/180). If
			// b2 has neither mass 10 nor 11, Xdir and Ydir keep whatever the last call left in
			// them.
			Ydir = Math.sin(angle1 * 0.017453292519943295);
			Xdir = Math.cos(angle1 * 0.017453292519943295);
		}

		else if (b2.shape().getMass() == 11) {

			Ydir = Math.sin(angle2 * 0.017453292519943295);
			Xdir = Math.cos(angle2 * 0.017453292519943295);
		}

		// Makes a launch vector 500 long along the angle. For example, an angle of 90 gives (0,
		// 500), and an angle of 45 gives about (353, 353) after the int cast.
		velocityX = (int) (Xdir * 500);
		velocityY = (int) (Ydir * 500);

		// The velocity is only overwritten on a call where b1 and b2 touch. dirfire is cleared
		// again so a later call without contact leaves the body alone.
		if (dirfire) {
			b1.velocityFX().assign(FXVector.newVector(velocityX, velocityY));
			dirfire = false;
		}

	}

	public void drawLanDscape(Graphics g) {

		world.getLandscape();
		int constraintCount = world.getConstraintCount();
		Constraint[] constraints = world.getConstraints();
		g.setColor(0, 0, 0);
		Spring spring;

		// Set color for the constraints and draw them
		g.setColor(0, 0, 0);

		// Only Spring constraints are drawn, as straight black lines between their two end points;
		// other constraint types are skipped.
		for (int j = 0; j < constraintCount; j++) {
			if (!(constraints[j] instanceof Spring)) {
				continue;
			}
			spring = (Spring) constraints[j];

			g.drawLine(spring.getPoint1().xAsInt(), spring.getPoint1().yAsInt(), spring.getPoint2().xAsInt(),
					spring.getPoint2().yAsInt());

		}

	}

	int posX, posX1, posY, posY1;
	boolean flag = false;

	/**
	 * Records where each level's moving slabs are, so bodyCollision can hold them on their track.
	 * When several bodies share the slab mass, the last one in body order wins. flag is set once
	 * the positions are stored.
	 */
	public void getposYandX() {
		int numBodies = world.getBodyCount();
		Body[] bodies = world.getBodies();

		if (LEVEL == 45) {

			for (int s = 0; s < numBodies; s++) {
				if (bodies[s].shape().getMass() == Data.mass_of_movingSlab) {
					posX = bodies[s].positionFX().xAsInt();

				}
			}
		} else if (LEVEL == 43) {

			for (int s = 0; s < numBodies; s++) {
				if (bodies[s].shape().getMass() == Data.mass_of_movingSlab) {
					posX = bodies[s].positionFX().xAsInt();

				}
			}
		} else if (LEVEL == 46) {

			for (int s = 0; s < numBodies; s++) {
				if (bodies[s].shape().getMass() == Data.mass_of_movingSlab) {
					posX = bodies[s].positionFX().xAsInt();

				}
			}
		} else if (LEVEL == 32 || LEVEL == 50) {
			for (int i = 0; i < numBodies; i++) {

				if (bodies[i].shape().getMass() == Data.mass_of_movingSlab1) {

					posY1 = bodies[i].positionFX().yAsInt();

				}

				if (bodies[i].shape().getMass() == Data.mass_of_movingSlab) {

					posY = bodies[i].positionFX().yAsInt();

				}

			}
		} else if (LEVEL == 57 || LEVEL == 14) {
			for (int i = 0; i < numBodies; i++) {

				if (bodies[i].shape().getMass() == Data.mass_of_movingSlab1) {

					posX = bodies[i].positionFX().xAsInt();
					posY = bodies[i].positionFX().yAsInt();

				}
			}

		} else {

			for (int i = 0; i < numBodies; i++) {

				if (bodies[i].shape().getMass() == Data.mass_of_movingSlab) {

					posY = bodies[i].positionFX().yAsInt();

				}

			}
			for (int j = 0; j < numBodies; j++) {
				if (bodies[j].shape().getMass() == Data.mass_of_movingSlab) {

					posY1 = bodies[j].positionFX().yAsInt();
					posX1 = bodies[j].positionFX().xAsInt();

				}

			}

		}
		flag = true;

	}

	/**
	 * Each level gives the two turn-around zones for its slabs as point pairs, plus a speed. Some
	 * levels use fixed speeds instead of the device-based one, so those ignore the device check
	 * above.
	 */
	public void slidingslab(Body b) {
		int speed;

		// slabs move faster on these two devices
		if (DeviceModel.indexOf("Nokia305") != -1 || DeviceModel.indexOf("Nokia306") != -1) {
			speed = 70;
		} else {
			speed = 60;
		}
		if (LEVEL == 60 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollR(b, 70, getButtonPositionY(70), 88, getButtonPositionY(70), speed);
			CheckMovingSlabCollL(b, 230, getButtonPositionY(70), 260, getButtonPositionY(70), speed);

		}
		if (LEVEL == 45 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollD(b, getButtonPositionX(25), 50, getButtonPositionX(25), 70, speed);
			CheckMovingSlabCollU(b, getButtonPositionX(25), 150, getButtonPositionX(25), 180, speed);

		}
		if (LEVEL == 17 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollR(b, 160, getButtonPositionY(75), 185, getButtonPositionY(75), speed);
			CheckMovingSlabCollL(b, 295, getButtonPositionY(70), 320, getButtonPositionY(70), speed);

		}
		if (LEVEL == 43 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollD(b, getButtonPositionX(25), 60, getButtonPositionX(25), 75, speed);
			CheckMovingSlabCollU(b, getButtonPositionX(25), 150, getButtonPositionX(25), 180, speed);

		}
		// On this level the two slabs run on diagonals with their own fixed speeds, 60 and 50.
		if (LEVEL == 57) {
			if (b.shape().getMass() == Data.mass_of_movingSlab1) {
				CheckMovingSlabColldaigonalDownR(b, getButtonPositionX(0), getButtonPositionY(0),
						getButtonPositionX(9), getButtonPositionY(20), 60);
				CheckMovingSlabColldaigonalUpL(b, getButtonPositionX(25), getButtonPositionY(42),
						getButtonPositionX(29), getButtonPositionY(47), 60);
			}
			if (b.shape().getMass() == Data.mass_of_movingSlab) {
				CheckMovingSlabColldaigonalDownL(b, getButtonPositionX(93), getButtonPositionY(0),
						getButtonPositionX(100), getButtonPositionY(20), 50);
				CheckMovingSlabColldaigonalUpR(b, getButtonPositionX(70), getButtonPositionY(42),
						getButtonPositionX(76), getButtonPositionY(47), 50);
			}

		}
		if (LEVEL == 52 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollR(b, getButtonPositionX(34), getButtonPositionY(75), getButtonPositionX(45),
					getButtonPositionY(75), speed);
			CheckMovingSlabCollL(b, getButtonPositionX(67), getButtonPositionY(70), getButtonPositionX(77),
					getButtonPositionY(70), speed);

		}
		if (LEVEL == 9 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollR(b, getButtonPositionX(20), getButtonPositionY(70), getButtonPositionX(29),
					getButtonPositionY(70), 65);
			CheckMovingSlabCollL(b, getButtonPositionX(66), getButtonPositionY(70), getButtonPositionX(78),
					getButtonPositionY(70), 65);

		}
		if (LEVEL == 32) {
			if (b.shape().getMass() == Data.mass_of_movingSlab) {
				CheckMovingSlabCollR(b, getButtonPositionX(15), getButtonPositionY(75), getButtonPositionX(24),
						getButtonPositionY(75), 65);
				CheckMovingSlabCollL(b, getButtonPositionX(53), getButtonPositionY(70), getButtonPositionX(63),
						getButtonPositionY(70), 65);

			}
			if (b.shape().getMass() == Data.mass_of_movingSlab1) {
				CheckMovingSlabCollL(b, getButtonPositionX(53), getButtonPositionY(75), getButtonPositionX(63),
						getButtonPositionY(75), 65);
				CheckMovingSlabCollR(b, getButtonPositionX(15), getButtonPositionY(70), getButtonPositionX(24),
						getButtonPositionY(70), 65);

			}

		}

		if (LEVEL == 13 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollR(b, getButtonPositionX(40), getButtonPositionY(41), getButtonPositionX(49),
					getButtonPositionY(41), 90);
			CheckMovingSlabCollL(b, getButtonPositionX(66), getButtonPositionY(41), getButtonPositionX(75),
					getButtonPositionY(41), 90);
		}

		if (LEVEL == 14 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollD(b, getButtonPositionX(34), getButtonPositionY(32), getButtonPositionX(34),
					getButtonPositionY(42), 90);
			CheckMovingSlabCollU(b, getButtonPositionX(34), getButtonPositionY(76), getButtonPositionX(34),
					getButtonPositionY(88), 90);
		}
		if (LEVEL == 36 && b.shape().getMass() == Data.mass_of_movingSlab) {

			CheckMovingSlabCollR(b, getButtonPositionX(0), getButtonPositionY(19), getButtonPositionX(12),
					getButtonPositionY(19), 90);
			CheckMovingSlabCollL(b, getButtonPositionX(87), getButtonPositionY(19), getButtonPositionX(96),
					getButtonPositionY(19), 90);
		}

		if (LEVEL == 50) {
			if (b.shape().getMass() == Data.mass_of_movingSlab) {
				CheckMovingSlabCollL(b, getButtonPositionX(33), getButtonPositionY(44), getButtonPositionX(40),
						getButtonPositionY(44), 90);
				CheckMovingSlabCollR(b, getButtonPositionX(0), getButtonPositionY(44), getButtonPositionX(12),
						getButtonPositionY(44), 90);
			}
			if (b.shape().getMass() == Data.mass_of_movingSlab1) {
				CheckMovingSlabCollR(b, getButtonPositionX(0), getButtonPositionY(30), getButtonPositionX(12),
						getButtonPositionY(30), 90);

				CheckMovingSlabCollL(b, getButtonPositionX(33), getButtonPositionY(30), getButtonPositionX(40),
						getButtonPositionY(30), 90);
			}

		}
	}

	boolean grvtP, grvtN;

	GTantra ball_blast, BombAnim;
	int Ball_xplosion_counter = 0;
	int Bomb_xplosion_counter = 0;

	/**
	 * Marks a ball that touches a spike for explosion (mass 111).
	 */
	public void spikeEffect(Body b, Graphics g) {

		if ((b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball
				|| b.shape().getMass() == 3 || b.shape().getMass() == Data.mass_of_hevyball1)) {
			// Probes are only made when the ball is at least 10 pixels inside a 320×240 area, so
			// the offset points below never leave that area.
			if (b.positionFX().xAsInt() - 10 > 0) {
				if (b.positionFX().xAsInt() + 10 < 320) {
					if (b.positionFX().yAsInt() - 10 > 0) {
						if (b.positionFX().yAsInt() + 10 < 240) {
							// Tests the centre first, then the points 10 pixels up-left and 10
							// pixels down-right. The first hit wins and the rest are skipped.
							if (pointCollisionTest(b.positionFX().xAsInt(), b.positionFX().yAsInt())) {

								// The counter is shared by all balls, so resetting it here
								// restarts the blast animation from frame 0. blastEffect then
								// draws it while the mass stays 111.
								Ball_xplosion_counter = 0;
								b.setInteracting(false);
								b.setDynamic(false);
								// Mass is reused as a state tag. Turning interaction and dynamics
								// off freezes the ball where it hit, so the blast is drawn in
								// place.
								b.shape().setMass(111);

							} else if (pointCollisionTest(b.positionFX().xAsInt() - 10, b.positionFX().yAsInt() - 10)) {
								Ball_xplosion_counter = 0;

								b.setInteracting(false);
								b.setDynamic(false);
								b.shape().setMass(111);

							} else if (pointCollisionTest(b.positionFX().xAsInt() + 10, b.positionFX().yAsInt() + 10)) {
								Ball_xplosion_counter = 0;

								b.setInteracting(false);
								b.setDynamic(false);
								b.shape().setMass(111);
							}
						}
					}
				}
			}

		}

	}

	public void bodyCollision(Body b, Body bj) {

		if (LEVEL == 45) {
			if (b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball) {
				if (bj.shape().getMass() == Data.mass_of_movingSlab) {
					// Snaps the slab back to its recorded x, keeping only its current y, so a ball
					// hitting it cannot shove it sideways on these vertical-track levels.
					if (bj.positionFX().xAsInt() != posX) {

						bj.setPositionFX(FXVector.newVector(posX, bj.positionFX().yAsInt()));

					}
				}

			}

		} else if (LEVEL == 43) {
			if (b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball) {
				if (bj.shape().getMass() == Data.mass_of_movingSlab) {
					if (bj.positionFX().xAsInt() != posX) {

						bj.setPositionFX(FXVector.newVector(posX, bj.positionFX().yAsInt()));

					}
				}

			}

		} else if (LEVEL == 46) {
			if (b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball) {
				if (bj.shape().getMass() == Data.mass_of_movingSlab) {
					if (bj.positionFX().xAsInt() != posX) {

						bj.setPositionFX(FXVector.newVector(posX, bj.positionFX().yAsInt()));

					}
				}

			}

		} else {
			if (LEVEL == 57 || LEVEL == 14) {
				if (b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball) {
					if (bj.shape().getMass() == Data.mass_of_movingSlab) {
						if (bj.positionFX().xAsInt() != posX) {
							if (bj.positionFX().yAsInt() != posY) {

								bj.setPositionFX(FXVector.newVector(bj.positionFX().xAsInt(), bj.positionFX().yAsInt()));

							}
						}
					}

				}

			} else {
				if (b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball) {
					if (bj.shape().getMass() == Data.mass_of_movingSlab) {
						int rad = (b.shape().getBoundingRadiusFX() >> 12);
						int bjx = (bj.shape().getBoundingRadiusFX() >> 12);
						int ballX = b.positionFX().xAsInt() - rad;
						int ballY = b.positionFX().yAsInt() - rad;

						int bodyX = bj.positionFX().xAsInt() - bjx;
						int bodyY = bj.positionFX().yAsInt() - 8;
						// On horizontal-track levels the slab's y is pinned to the recorded posY,
						// so a ball landing on it cannot push it down.
						if (bj.positionFX().yAsInt() != posY) {

							bj.setPositionFX(FXVector.newVector(bj.positionFX().xAsInt(), posY));

						}

					}
				}

			}

		}

		if (LEVEL == 57 || LEVEL == 14) {
			if ((b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball)) {

				if (bj.shape().getMass() == Data.mass_of_movingSlab1) {

				}

			}

		} else {
			if (LEVEL != 57 || LEVEL != 14) {
				if ((b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball)) {

					if (bj.shape().getMass() == Data.mass_of_movingSlab1) {

						int rad = (b.shape().getBoundingRadiusFX() >> 12);
						int bjx = (bj.shape().getBoundingRadiusFX() >> 12);
						int ballX = b.positionFX().xAsInt() - rad;
						int ballY = b.positionFX().yAsInt() - rad;
						int bodyX = bj.positionFX().xAsInt() - bjx;
						int bodyY = bj.positionFX().yAsInt() - 8;

						// The second slab (mass_of_movingSlab1) is pinned to its own recorded
						// height, posY1, in the same way.
						if (bj.positionFX().yAsInt() != posY1) {

							bj.setPositionFX(FXVector.newVector(bj.positionFX().xAsInt(), posY1));

						}

					}
				}
			}

		}

	}

	public void blastEffect(Graphics g, Body b) {
		// The counter is pre-incremented before the mass test, so it advances on every call. Ball
		// frames cover counts 1 to 20, and dividing by 3 maps them to frames 0 to 6.
		if (++Ball_xplosion_counter < 21 && b.shape().getMass() == 111) {
			ball_blast.DrawFrame(g, Ball_xplosion_counter / 3, b.positionFX().xAsInt(), b.positionFX().yAsInt(),
					Sprite.TRANS_NONE);
		} else if (++Bomb_xplosion_counter < 5 && b.shape().getMass() == 900) {
			BombAnim.DrawFrame(g, Bomb_xplosion_counter, b.positionFX().xAsInt(), b.positionFX().yAsInt(),
					Sprite.TRANS_NONE);
		} else {
			// Mass 112 marks the explosion as finished. A body already at 111 or 900 falls here
			// once its counter has run out.
			b.shape().setMass(112);
		}
	}

	Image download;
	int hslab = 5, vslab = 3;
	int widt;
	int radius;
	Contact ct, ct2, ct4, ct5;
	ParticleEmitter pt;
	boolean bombb;
	Image Banner[] = new Image[5];
}
