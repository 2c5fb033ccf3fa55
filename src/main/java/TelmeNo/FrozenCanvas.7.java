package TelmeNo;

import Sparkygtantra.GAnim;
import Sparkygtantra.GFont;
import Sparkygtantra.GTantra;

import at.emini.physics2D.Body;
import at.emini.physics2D.World;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.TiledLayer;

/**
 * Game canvas that holds the physics world and the level's balls, targets and bombs, and both
 * updates and draws them each frame.
 */
public class FrozenCanvas extends Canvas implements Runnable, CommandListener {

	public World world;
	boolean delay = false;
	boolean timer = false;
	/**
	 * Frame count for the achievement popup; it goes back to 0 when the popup closes.
	 */
	int counter5 = 0;
	/**
	 * Horizontal marker position moved by the left and right keys; from this start it stays within
	 * 11 to 311.
	 */
	int countX = 55;
	BrotherBall[] ball;
	TargetBall[] target;
	Explosion[] bomb;
	Body[] bodies;
	/**
	 * Level number starting at 1; drawWorld indexes level tables with LEVEL - 1.
	 */
	int LEVEL = 0;
	boolean dragghelp, dragghelp1;
	GTantra gameBgGT;
	GFont fontstrip;
	GAnim[] winStarAnim;
	GTantra globalButton;
	GTantra objectiveGT;
	GFont fontstripWhite;
	GAnim Teleport_Left_In_2;
	GAnim Teleport_Left_Out_2;
	GAnim Teleport_Right_In_2;
	GAnim Teleport_Right_Out_2;
	public LayerManager layerManager = null;
	public TiledLayer tiledLayer = null;
	Image sblackpenguin;
	Image smallpenguin;
	long ss = 1000;
	GameScore gs;
	/**
	 * Indexed by LEVEL/3-1, with one slot per third level.
	 */
	boolean objectiveCheck[];
	int breakingSlabType = 0;
	private GAnim Teleport_TOP_Out_2;
	private GAnim Teleport_TOP_In_1;
	private GAnim Teleport_TOP_UP_Out_1;

	private int gtVWidth = 0;
	private int gtVHeight = 0;
	private int gtHWidth = 0;
	private int gtHHeight = 0;
	private GTantra gtmultifire;

	boolean leftKeyPressed, rightKeyPressed;
	int totalTarget = 0;

	boolean gameStart = false;
	boolean pauseId, retryId, showObjective;
	int butt1X = 0,butt2X=0;
	int butt1Y = 0, butt2Y=0;
	 
	boolean isSwitchType = false, isSwitchType1=false;
	 
	boolean flag = false;
	boolean bombb;

	int  bomb1 = 0 ;
	/**
	 * intCount counts frames since bombb was set, and bombCount picks which group of nine bombs
	 * gets switched off.
	 */
	int intCount = 0;
	int bombCount = 0;
	int bombElement = 0;
	boolean recomendBanner = false;

	boolean win = false;
	
	
	/**
	 * Draws one frame and also advances the game: per-ball interactions, switches, teleports,
	 * fire, power-ups, completion and key-driven movement. LEVEL must be at least 1, because the
	 * ball loop reads LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1].
	 */
	public void drawWorld(Graphics g) {
		 
		RenderGameLoading(g);
		Gamebg(gameBgGT, g);
		layerManager.paint(g, 0, 0);
		int m = world.getBodyCount();
		Body bodies[] = world.getBodies();
		layerManager.setViewWindow(0, 0, 320, 240);
		layerManager.append(tiledLayer);

		// The pause and retry buttons show frame 1 while pauseId or retryId is set, and frame 0
		// otherwise.
		globalButton.DrawAnimationFrame(g, 5, pauseId ? 1 : 0,
				getButtonPositionX(88), getButtonPositionY(0), 0);
		globalButton
				.DrawAnimationFrame(g, 1, retryId ? 1 : 0, getButtonPositionX(1), getButtonPositionY(0), 0);
		 
		drawPenguin(g);
		drawLanDscape(g);
		// intCount only counts while a bomb is armed; it is read again after the targets are
		// drawn.
		if ( bombb ) {
			intCount++ ;
		}
		// every ball (the extra bodies and bombs at the end of the list excluded) against every body
		for ( int k = 0 ; k < m - ( LevelDesigner.Total_No_of_Xtrabodies[ LEVEL - 1 ] + bombElement ) ; k++ ) {
		// ball[k] is visited for k below m minus (extra bodies + bombElement). For example, with
		// 20 bodies, 3 extras and bombElement 2, k runs 0 to 14, and ball must hold at least that
		// many entries. Each visited ball is checked against every body in the world.
		for ( int i =0; i < world.getBodyCount() ; i++ ) {
				bodies[ i ].getVertices();
				slidingslab(bodies[i]);
				// Body mass doubles as a type tag here. Masses 50 to 52 mark breaking slabs
				// checked against the current ball, and 16 and 17 mark slabs that play the
				// breaking animation.
				if ( (bodies[ i ].shape().getMass() == 50) || (bodies[ i ].shape().getMass() == 51) || (bodies[ i ].shape().getMass() == 52)) {
					Check_Collision_wid_breaking_Slab(
							g,
							ball[k].body_phy,
							bodies[i],
							bodies[i].positionFX().xAsInt(),
							bodies[i].positionFX().yAsInt());
				}
				if ( (bodies[ i ].shape().getMass() == 17) || (bodies[ i ].shape().getMass() == 16)) {
					BREAKING_SLAB_ANIMATION(g, bodies[i], bodies[i]
							.positionFX().xAsInt(), bodies[i].positionFX()
							.yAsInt(), breakingSlabType);
				}
				
				if ( (bodies[ i ].shape().getMass() == Data.mass_of_Targetball )) {
					if ((ball[k].body_phy.shape().getMass() != Data.mass_of_liteball &&  ball[k].body_phy.shape().getMass() != Data.mass_of_hevyball)&&  ball[k].body_phy.shape().getMass()==Data.mass_of_hevyball1) {
						
					}
				}

				// Body collision handling runs only while flag is set; gravity and spikes run for
				// every pair regardless.
				if ( flag )
					bodyCollision(ball[k].body_phy, bodies[i]);
				gravityEffect(ball[k].body_phy, bodies[i]);
				spikeEffect(ball[k].body_phy, g);

				// Mass 97 marks the small penguin body, 111 and 900 a blast body, and 10 or 11
				// bodies that set the ball's angle and speed.
				if ( bodies[ i ].shape().getMass() == 97 ) {
					smallpenguin(ball[k].body_phy, bodies[i]);
				}
				if ( bodies[ i ].shape().getMass() == 111 || bodies[ i ].shape().getMass() == 900)					{
					blastEffect(g, bodies[i]);
				}

				// getAngle runs for every body pair inside the per-ball, per-body loop, so the
				// calls per frame are balls × bodies². For example, 5 balls and 20 bodies make
				// 2000 calls.
				for ( int j = 0 ; j < m ; j++ ) {
					getAngle(bodies[j], bodies[i]);
				}

				if ( bodies[ i ].shape().getMass() == 10 || bodies[ i ].shape().getMass() == 11 ) {
					setangleAndSpeed(ball[k].body_phy, bodies[i]);
				}

			}

			// BombEffect is skipped for balls with hevyball1 mass or mass 900, and for any ball
			// whose y is below 60.
			if ((ball[k].body_phy.shape().getMass() != Data.mass_of_hevyball1 &&  ball[k].body_phy.shape().getMass() != 900)&& ball[k].body_phy.positionFX().yAsInt()>= 60 ) {
				BombEffect(ball[k].body_phy, g);
				
			}
			// finish runs once per ball, after that ball has met every body this frame.
			finish(ball[k].body_phy);
			 
		}
		// Bodies, balls and targets are drawn after the interaction pass, so they show this
		// frame's results.
		drawBody(g);

		drawBall(g);
		
		for ( int j = 0 ; j < totalTarget ; j++ ) {
			drawTargetBall(target[j].target, g, j);
		}
		 
		
		// intCount reaches 1 in the same frame that bombb was set, so a triggered bomb group stays
		// interacting for exactly one pass of the ball loop and is then switched off. bombCount 1
		// disables bomb[0..8] and 2 disables bomb[9..17]; any other value only clears the flags.
		// The bomb array needs at least 18 entries when bombCount is 2.
		if ( intCount == 1 ) {
			if ( bombCount == 1 ) {
				for ( int l = 0 ; l < 9 ; l++ ) {
					bomb[ l ].bomb.setInteracting(false);
				}
			} else if ( bombCount == 2 ) {
				for ( int l = 9 ; l < 18 ; l++ ) {
					bomb[ l ].bomb.setInteracting(false);
				}
			}
			bombb = false;
			bomb1 = 0 ;
			intCount = 0 ;
			
		}
		fontstripWhite.drawString(g, "Level : " + LEVEL, getButtonPositionX(40), 5,0);
		fontstrip.drawString(g, "score:" + ss, getButtonPositionX(70),	getButtonPositionY(93),0);
		g.drawImage(sblackpenguin, getButtonPositionX(80), 5, 0);
		 
		 
		if(LEVEL>0){
			if(Data.no_of_brother>=-1){
			// The HUD shows no_of_brother plus one: 2 shows "X3", -1 shows "X0", and anything
			// lower is clamped to "X0".
			fontstripWhite.drawString(g, "X"+(Data.no_of_brother+1), getButtonPositionX(85), 5,0);
			}
			else {
			fontstripWhite.drawString(g, "X0", getButtonPositionX(85), 5,0);
			}
		}
	
		
		// On level 59 the drag help holds gameStart false for every frame it is shown.
		if ( LEVEL == 59 && dragghelp1 ) {
			gameStart = false;
			dragghelp(g);
		}
		 
		
		if ( delay )
			delay();
		if ( timer )
			timer();
		 
		// per-level switches, teleports, fire traps and power-ups
		if ( LEVEL == 17 ) {
			TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(40),getButtonPositionY(25),Teleport_TOP_Out_2,getButtonPositionX(50),getButtonPositionY(25),3,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
			TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(40),getButtonPositionY(65),Teleport_TOP_Out_2,getButtonPositionX(75),getButtonPositionY(25),3 ,gtVWidth, gtVHeight,gtHWidth,gtHHeight); 
		}
		if ( LEVEL == 18 ) {
			
			// Switch positions go into fields, not locals, so after this frame butt1X and butt1Y
			// hold the last first-switch position drawn.
			butt1X = getButtonPositionX(3);
			butt1Y = getButtonPositionY(35);
			drawSwtch(g, butt1X, butt1Y, 2, isSwitchType);
			CheckSwitchCollisionWith1(g, 2, Data.mass_of_RmovingSlab, 2);
			  
		}
		if ( LEVEL == 25 ) {
			
			TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(88),getButtonPositionY(25),Teleport_TOP_Out_2,getButtonPositionX(80),getButtonPositionY(58),3, gtVWidth, gtVHeight,gtHWidth,gtHHeight);
			  
		}
		if ( LEVEL == 39 ) {
			powerUps(g, getButtonPositionX(95), getButtonPositionY(80), 3);
		}
		if ( LEVEL == 40 ) {
			powerUps(g, getButtonPositionX(25), getButtonPositionY(90), 3);
			TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(93),getButtonPositionY(40),Teleport_Right_Out_2,getButtonPositionX(5),getButtonPositionY(70),1,gtVWidth, gtVHeight,gtVWidth, gtVHeight);
		}	
			if ( LEVEL == 41 ) {
				powerUps(g, getButtonPositionX(20), getButtonPositionY(32), 3);
			}	if ( LEVEL == 42 ) {
				powerUps(g, getButtonPositionX(17), getButtonPositionY(78), 1);
			}	if ( LEVEL == 43 ) {
				
				butt1X = getButtonPositionX(94);
				butt1Y = getButtonPositionY(30);
				drawSwtch(g, butt1X, butt1Y, 0, isSwitchType);
				CheckSwitchCollisionWith1(g, 0, Data.mass_of_RmovingSlab, 2);
				 powerUps(g, getButtonPositionX(73), getButtonPositionY(58), 1);
			}
			if ( LEVEL == 44 ) {
				 
				powerUps(g, getButtonPositionX(93), getButtonPositionY(26), 1);
				butt1X = getButtonPositionX(93);
				butt1Y = getButtonPositionY(45);
				drawSwtch(g, butt1X, butt1Y, 0, isSwitchType);
			
				CheckSwitchCollisionWith1(g, 0, Data.mass_of_LmovingSlab, 0);
				
			}		if ( LEVEL == 45 ) {
				butt1X = getButtonPositionX(3);
				butt1Y = getButtonPositionY(35);
				drawSwtch(g, butt1X, butt1Y, 2, isSwitchType);
				CheckSwitchCollisionWith1(g, 2, Data.mass_of_UpmovingSlab, 1);
				TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(88),getButtonPositionY(25),Teleport_TOP_Out_2,getButtonPositionX(80),getButtonPositionY(60),3, gtVWidth, gtVHeight,gtHWidth,gtHHeight);
				  
			} if ( LEVEL == 46 ) {
				butt1X = getButtonPositionX(85);
				butt1Y = getButtonPositionY(48);
				drawSwtch(g, butt1X, butt1Y, 4, isSwitchType);
				CheckSwitchCollisionWith1(g, 4, Data.mass_of_DownmovingSlab, 3);
				TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(55),getButtonPositionY(70),Teleport_TOP_Out_2,getButtonPositionX(82),getButtonPositionY(25),4,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
				 
			} 
			if ( LEVEL == 51 ) {
				Single_Fire(g,gtmultifire,getButtonPositionX(18), getButtonPositionY(35),1);
				Single_Fire(g,gtmultifire,getButtonPositionX(65), getButtonPositionY(85),0);
			} 
			if ( LEVEL == 52 ) {
				butt1X = getButtonPositionX(96);
				butt1Y = getButtonPositionY(35);
				drawSwtch(g, butt1X, butt1Y, 0, isSwitchType);
				CheckSwitchCollisionWith1(g, 0, Data.mass_of_DownmovingSlab, 3);
				TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(55),getButtonPositionY(70),Teleport_TOP_Out_2,getButtonPositionX(80),getButtonPositionY(60),3, gtVWidth, gtVHeight,gtHWidth,gtHHeight);
				 
			} 
			if ( LEVEL == 53 ) {
				Single_Fire(g,gtmultifire,getButtonPositionX(5), getButtonPositionY(47),1);
				Single_Fire(g,gtmultifire,getButtonPositionX(95),getButtonPositionY(45),1);
				Single_Fire(g,gtmultifire,getButtonPositionX(5), getButtonPositionY(85),2);
				Single_Fire(g,gtmultifire,getButtonPositionX(95),getButtonPositionY(85),3);
				MULTIPORT(g, gtmultifire, getButtonPositionX(50), getButtonPositionY(45),3);
			} 
			if ( LEVEL == 54 ) {
				
				TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(95),getButtonPositionY(66),Teleport_Right_Out_2,getButtonPositionX(29),getButtonPositionY(78),1,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
				Single_Fire(g, gtmultifire, getButtonPositionX(37),getButtonPositionY(33),1);
			}	
			 if ( LEVEL == 55 ) {
				powerUps(g, getButtonPositionX(48), getButtonPositionY(30), 3);
			}
			 if ( LEVEL == 56 ) {
				MULTIPORT(g, gtmultifire, getButtonPositionX(27), getButtonPositionY(85),3);
				powerUps(g, getButtonPositionX(92), getButtonPositionY(65), 3);
				TeleportCollision(g,Teleport_Right_In_2,getButtonPositionX(5),getButtonPositionY(75),Teleport_Right_Out_2,getButtonPositionX(70),getButtonPositionY(23),1,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
				
			}
			
			if ( LEVEL == 57 ) {
				Single_Fire(g, gtmultifire, getButtonPositionX(5), getButtonPositionY(86)+1, 2);
				powerUps(g, getButtonPositionX(41), getButtonPositionY(40), 3);
				powerUps(g, getButtonPositionX(59), getButtonPositionY(40), 1);
			}
			 if ( LEVEL == 58 ) {
				Single_Fire(g, gtmultifire, getButtonPositionX(5), getButtonPositionY(85), 2);
				butt1X = getButtonPositionX(88);
				butt1Y = getButtonPositionY(25);
				drawSwtch(g, butt1X, butt1Y, 6, isSwitchType);
				CheckSwitchCollisionWith1(g, 6, Data.mass_of_RmovingSlab, 2);
				powerUps(g, getButtonPositionX(65), getButtonPositionY(88), 1);
				powerUps(g, getButtonPositionX(75), getButtonPositionY(30), 2);
			}	 
			if ( LEVEL == 60 ) {
					butt1X = getButtonPositionX(93);
					butt1Y = getButtonPositionY(25);
					drawSwtch(g, butt1X, butt1Y, 0, isSwitchType);
					CheckSwitchCollisionWith1(g, 0, Data.mass_of_UpmovingSlab, 1);
					MULTIPORT(g, gtmultifire, getButtonPositionX(50), getButtonPositionY(83),3);
					powerUps(g, getButtonPositionX(90), getButtonPositionY(50), 1);
					
				}

		
		if ( LEVEL == 7 ) {
			butt1X = getButtonPositionX(93);
			butt1Y = getButtonPositionY(65);
			drawSwtch(g, butt1X, butt1Y, 0, isSwitchType);
			CheckSwitchCollisionWith1(g, 0, Data.mass_of_DownmovingSlab, 3);
			  
		}if ( LEVEL == 8 ) {
			
			butt1X = getButtonPositionX(93);
			butt1Y = getButtonPositionY(68);
			drawSwtch(g, butt1X, butt1Y, 0, isSwitchType);
			CheckSwitchCollisionWith1(g, 0, Data.mass_of_UpmovingSlab, 1);
			
		}if ( LEVEL == 9 ) {
			butt1X = getButtonPositionX(42);
			butt1Y = getButtonPositionY(86);
			drawSwtch(g, butt1X, butt1Y, 4, isSwitchType);
			CheckSwitchCollisionWith1(g, 4, Data.mass_of_DownmovingSlab, 3);
			 
		} if ( LEVEL == 26 ) {
			butt1X = getButtonPositionX(30);
			butt1Y = getButtonPositionY(40);
			drawSwtch(g, butt1X, butt1Y, 4, isSwitchType);
			CheckSwitchCollisionWith1(g, 4, Data.mass_of_RmovingSlab, 2);
			// A second switch always pairs butt2X/butt2Y and isSwitchType1 with
			// CheckSwitchCollisionWith2; the first switch uses isSwitchType and
			// CheckSwitchCollisionWith1.
			butt2X = getButtonPositionX(15);
			butt2Y = getButtonPositionY(75);
			drawSwtch(g, butt2X, butt2Y, 2, isSwitchType1);
			CheckSwitchCollisionWith2(g, 2, Data.mass_of_LmovingSlab, 0);
		}if ( LEVEL == 27 ) {
			butt1X = getButtonPositionX(3);
			butt1Y = getButtonPositionY(42);
			drawSwtch(g, butt1X, butt1Y, 2, isSwitchType);
			CheckSwitchCollisionWith1(g, 2, Data.mass_of_RmovingSlab, 2);
			  
		} if ( LEVEL == 28 ) {
			butt1X = getButtonPositionX(93);
			butt1Y = getButtonPositionY(41);
			drawSwtch(g, butt1X, butt1Y, 0, isSwitchType);
			CheckSwitchCollisionWith1(g, 0, Data.mass_of_DownmovingSlab, 3);
			 } if ( LEVEL == 47 ) {
				butt1X = getButtonPositionX(90);
				butt1Y = getButtonPositionY(78);
				drawSwtch(g, butt1X, butt1Y, 4, isSwitchType);
				CheckSwitchCollisionWith1(g, 4, Data.mass_of_RmovingSlab, 2);
				 
				}  if ( LEVEL == 48 ) {
					butt1X = getButtonPositionX(88);
					butt1Y = getButtonPositionY(28);
					drawSwtch(g, butt1X, butt1Y, 6, isSwitchType);
					CheckSwitchCollisionWith1(g, 6, Data.mass_of_LmovingSlab, 0);
					 
					}  if ( LEVEL == 49 ) {
						butt1X = getButtonPositionX(3);
						butt1Y = getButtonPositionY(41);
						drawSwtch(g, butt1X, butt1Y, 2, isSwitchType);
						CheckSwitchCollisionWith1(g, 2, Data.mass_of_UpmovingSlab, 1);
						butt2X = getButtonPositionX(94);
						butt2Y = getButtonPositionY(41);
						drawSwtch(g, butt2X, butt2Y, 0, isSwitchType1);
						CheckSwitchCollisionWith2(g, 0, Data.mass_of_RmovingSlab, 1);
						 
						} if ( LEVEL == 50 ) {
							butt1X = getButtonPositionX(8);
							butt1Y = getButtonPositionY(86);
							drawSwtch(g, butt1X, butt1Y, 4, isSwitchType);
							CheckSwitchCollisionWith1(g, 4, Data.mass_of_UpmovingSlab, 1);
							butt2X = getButtonPositionX(32);
							butt2Y = getButtonPositionY(85);
							drawSwtch(g, butt2X, butt2Y, 4, isSwitchType1);
							CheckSwitchCollisionWith2(g, 4, Data.mass_of_DownmovingSlab, 3);
							 
							} if ( LEVEL == 29 ) {
								butt1X = getButtonPositionX(3);
								butt1Y = getButtonPositionY(72);
								drawSwtch(g, butt1X, butt1Y, 2, isSwitchType);
								CheckSwitchCollisionWith1(g, 0, Data.mass_of_RmovingSlab, 2);
								butt2X = getButtonPositionX(93);
								butt2Y = getButtonPositionY(72);
								drawSwtch(g, butt2X, butt2Y, 0, isSwitchType1);
								CheckSwitchCollisionWith2(g, 2, Data.mass_of_LmovingSlab, 0);
								  } 
							if ( LEVEL == 10 ) {
								 
								TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(65),getButtonPositionY(40),Teleport_TOP_Out_2,getButtonPositionX(80),getButtonPositionY(38),3, gtVWidth, gtVHeight,gtHWidth,gtHHeight);
								 
								  } 
							if ( LEVEL == 34 ) {
								 
								butt1X = getButtonPositionX(3);
								butt1Y = getButtonPositionY(41);
								drawSwtch(g, butt1X, butt1Y, 2, isSwitchType);
								CheckSwitchCollisionWith1(g, 2, Data.mass_of_DownmovingSlab, 3);
								TeleportCollision(g,Teleport_Right_In_2,getButtonPositionX(10),getButtonPositionY(58),Teleport_TOP_Out_2,getButtonPositionX(78),getButtonPositionY(60),3, gtVWidth, gtVHeight,gtHWidth,gtHHeight);
								  
								  				} 
							if ( LEVEL == 35 ) {
								 butt1X = getButtonPositionX(16);
									butt1Y = getButtonPositionY(81);
									drawSwtch(g, butt1X, butt1Y, 0, isSwitchType);
								TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(85),getButtonPositionY(66),Teleport_Right_Out_2,getButtonPositionX(5),getButtonPositionY(70),1,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
								CheckSwitchCollisionWith1(g, 0, Data.mass_of_RmovingSlab, 2);
							
							}			
							if ( LEVEL == 30 ) {
						
								TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(65),getButtonPositionY(57),Teleport_Right_Out_2,getButtonPositionX(78),getButtonPositionY(52),1,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
							
							}			
							if ( LEVEL == 31 ) {
							
								TeleportCollision(g,Teleport_Right_In_2,getButtonPositionX(15),getButtonPositionY(60),Teleport_Right_Out_2,getButtonPositionX(45),getButtonPositionY(78),1,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
							
							}	if ( LEVEL == 11 ) {
							
								TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(85),getButtonPositionY(66),Teleport_TOP_Out_2,getButtonPositionX(5),getButtonPositionY(55),3,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
							
							}	if ( LEVEL == 33 ) {
								butt1X = getButtonPositionX(66);
								butt1Y = getButtonPositionY(81);
								drawSwtch(g, butt1X, butt1Y, 0, isSwitchType);
							
								TeleportCollision(g,Teleport_TOP_In_1,getButtonPositionX(80),getButtonPositionY(66),Teleport_TOP_Out_2,getButtonPositionX(4),getButtonPositionY(55),3, gtHWidth, gtHHeight, gtHWidth, gtHHeight);
								
								CheckSwitchCollisionWith1(g, 0, Data.mass_of_RmovingSlab, 2);
							}	if ( LEVEL == 12 ) {
							
								// Level 12, like levels 15 and 40, passes the gtV width and height
								// for both teleport ends. Other levels pass the gtH pair for the
								// exit, and levels 33 and 36 use the gtH pair for both ends.
								TeleportCollision(g,Teleport_Right_In_2,getButtonPositionX(15),getButtonPositionY(70),Teleport_Left_Out_2,getButtonPositionX(15),getButtonPositionY(35),0,gtVWidth, gtVHeight,gtVWidth, gtVHeight);
							
							}	if ( LEVEL == 32 ) {
								butt1X = getButtonPositionX(3);
								butt1Y = getButtonPositionY(50);
								drawSwtch(g, butt1X, butt1Y, 2, isSwitchType);
							
								TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(90),getButtonPositionY(26),Teleport_TOP_Out_2,getButtonPositionX(73),getButtonPositionY(60),3,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
								
								CheckSwitchCollisionWith1(g, 0, Data.mass_of_UpmovingSlab, 1);
							}	if ( LEVEL == 13 ) {
								Single_Fire(g, gtmultifire, getButtonPositionX(70),	getButtonPositionY(80), 2);
								Single_Fire(g, gtmultifire, getButtonPositionX(40),	getButtonPositionY(78), 3);
								Single_Fire(g, gtmultifire, getButtonPositionX(25),	getButtonPositionY(78), 0);
								Single_Fire(g, gtmultifire, getButtonPositionX(25),	getButtonPositionY(35), 3);
								Single_Fire(g, gtmultifire, getButtonPositionX(90),	getButtonPositionY(80), 0);
								butt1X = getButtonPositionX(87);
								butt1Y = getButtonPositionY(33);
								drawSwtch(g, butt1X, butt1Y, 6, isSwitchType);
								CheckSwitchCollisionWith1(g, 6, Data.mass_of_LmovingSlab, 0);
								  
							}	if ( LEVEL == 14 ) {
								Single_Fire(g, gtmultifire, getButtonPositionX(50),	getButtonPositionY(78), 3);
								Single_Fire(g, gtmultifire, getButtonPositionX(40),	getButtonPositionY(43), 3);
								Single_Fire(g, gtmultifire, getButtonPositionX(90),	getButtonPositionY(40), 3);
								butt1X = getButtonPositionX(3);
								butt1Y = getButtonPositionY(39);
								drawSwtch(g, butt1X, butt1Y, 2, isSwitchType);
								TeleportCollision(g,Teleport_Right_In_2,getButtonPositionX(15),getButtonPositionY(65),Teleport_TOP_UP_Out_1,getButtonPositionX(80),getButtonPositionY(73),4,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
								  
								CheckSwitchCollisionWith1(g, 0, Data.mass_of_RmovingSlab, 2);
								 
							}	if ( LEVEL == 15 ) {
								Single_Fire(g, gtmultifire, getButtonPositionX(10),	getButtonPositionY(85), 0);
								Single_Fire(g, gtmultifire, getButtonPositionX(90),	getButtonPositionY(85), 3); 
								butt1X = getButtonPositionX(7);
								butt1Y = getButtonPositionY(43);
								drawSwtch(g, butt1X, butt1Y, 4, isSwitchType);
								CheckSwitchCollisionWith1(g, 4, Data.mass_of_DownmovingSlab, 3);
								butt2X = getButtonPositionX(7);
								butt2Y = getButtonPositionY(54);
								drawSwtch(g, butt2X, butt2Y, 6, isSwitchType1);
								CheckSwitchCollisionWith2(g, 6, Data.mass_of_RmovingSlab, 2);
								TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(67),getButtonPositionY(35),Teleport_Left_Out_2,getButtonPositionX(46),getButtonPositionY(70),0,gtVWidth, gtVHeight,gtVWidth, gtVHeight);
								 
							}	if ( LEVEL == 36 ) {
								Single_Fire(g, gtmultifire, getButtonPositionX(13),	getButtonPositionY(72), 2);
								butt1X = getButtonPositionX(39);
								butt1Y = getButtonPositionY(75);
								drawSwtch(g, butt1X, butt1Y, 0, isSwitchType);
								TeleportCollision(g,Teleport_TOP_In_1,getButtonPositionX(51),getButtonPositionY(75),Teleport_TOP_Out_2,getButtonPositionX(80),getButtonPositionY(64),3,gtHWidth, gtHHeight, gtHWidth, gtHHeight);
								  
								CheckSwitchCollisionWith1(g, 0, Data.mass_of_RmovingSlab, 2);
								 
							}	
							if ( LEVEL == 59 ) {
								butt1X = getButtonPositionX(91);
								butt1Y = getButtonPositionY(78);
								butt2X = getButtonPositionX(41);
								butt2Y = getButtonPositionY(78);
								drawSwtch(g, butt1X, butt1Y, 4, isSwitchType);
								drawSwtch(g, butt2X, butt2Y, 4, isSwitchType1);
								CheckSwitchCollisionWith1(g, 4, Data.mass_of_UpmovingSlab, 1);
								CheckSwitchCollisionWith2(g, 4, Data.mass_of_DownmovingSlab, 3);
								  
							}	
		
		// gameComplete runs only after every level object has had its turn this frame.
		gameComplete();
		// The recommendation banner can only appear on levels that are multiples of ten.
		if ( LEVEL % 10 == 0 && recomendBanner ) {
			drawRecomendedBanner(g);
		}
		// achievement popup every third level, shown for 30 frames
		if ( win && LEVEL % 3 == 0 && showObjective && this.objectiveCheck[LEVEL/3-1]) {
			// The index LEVEL/3-1 maps level 3 to slot 0 and level 30 to slot 9. Once the
			// achievement flag is stored, the popup never shows again for that slot.
			if(!gs.getAchivFlag(LEVEL/3-1)){
				 
				counter5++;
				 
				drawPopup( g, 0, 0, 320, getButtonPositionY(20), false);
				objectiveGT.DrawAnimationFrame(g, LEVEL/3-1, 0, getButtonPositionX(3), getButtonPositionY(3), 0);
				// The star count is LEVEL*3, so level 6 reads "Collected 18 Stars Consecutively".
				fontstrip.drawString(g, "Collected " + (LEVEL * 3) + " Stars Consecutively", getButtonPositionX(20),getButtonPositionY(8),0);
				// counter5 only advances while the popup is drawn. It is cleared when the popup
				// closes, so the next popup again lasts 30 frames.
				if ( counter5 == 30 ) {
					showObjective = false;
					gs.setAchivFlag(LEVEL/3-1, true);
					this.counter5 = 0;
				}
			}
		}
		 
		// The marker moves 4 per frame while a key is held, and each bound is checked before the
		// step. Starting from 55, it stops at 11 on the left and 311 on the right; holding both
		// keys leaves it in place.
		if ( countX > 12 && leftKeyPressed ) {
			countX -= 4;
		}
		if ( countX < 308 && rightKeyPressed ) {
			countX += 4;
		}
		// All three win-star animations are reset at the end of every frame, so winStarAnim needs
		// at least three entries.
		for ( int l = 0 ; l < 3 ; l++ ) {
			winStarAnim[ l ].reset();
		}
		 
	}

	 
	
}
