/*
 * Drives a fighting-game character through a three-stage loop picked by the state field. Stage one
 * runs at the opponent and then crouches backward while watching for its slide. Stage two slides
 * in and walks forward until the opponent goes down. Stage three walks into range and repeats a
 * back throw while retreating. The game calls initialize once, then getInformation, processing and
 * input each frame, and processing relies on the command helper having the frame from
 * getInformation. The counters f, s, stable and downcounter carry timing across frames, and k
 * picks which of the left or right keys counts as forward.
 */
import commandcenter.CommandCenter;

import gameInterface.AIInterface;

import structs.FrameData;
import structs.GameData;
import structs.Key;

public class ThrowLooper implements AIInterface {

	/**
	 * Rebuilt on every processing call and handed back unchanged by input.
	 */
	Key            inputKey;
	/**
	 * True while no throw cycle is running; issuing THROW_B clears it and the cycle's end or a
	 * miss sets it again.
	 */
	boolean        finish        = true;
	/**
	 * Set while the opponent is in THROW_SUFFER; while set, the bot neither walks forward nor
	 * re-aims k.
	 */
	boolean        hit         = false;
	boolean        slideApproach = true;
	boolean        playerNumber;
	FrameData      frameData;
	CommandCenter  cc;

        /**
         * Counts calls in which our own character is in DOWN; it is only printed.
         */
        int down=1;
        int ch=2;
        /**
         * Set to 61 when the opponent goes down and decremented on every slide-stage call, so it
         * times the window for switching to the throw stage.
         */
        int downcounter=0;
        /**
         * Crouch frames in stage one during which the opponent is not sliding; once it passes 20,
         * the bot switches to sliding.
         */
        int slideDenycount =0;
        int s=0;
        int state=1;
        /**
         * With 1, R is forward and L is back; -1 swaps them.
         */
        int k = 1;
        int i = 0;
        /**
         * Frame counter shared by all stages; it is set negative after a knockdown to lengthen the
         * run.
         */
        int f = 0;
        /**
         * Own HP seen on the previous throw-stage call; damage is noticed when it changes.
         */
        int hp=0;
        int stable=0;

	@Override
	public void close() {
	}

	@Override
	public String getCharacter() {
		return "KFM";
	}

	@Override
	public void getInformation(FrameData frameData) {

		this.frameData = frameData;
		// The command helper reads both characters from this frame, so processing has to come
		// after this call.
		cc.setFrameData(this.frameData, playerNumber);

	}

	@Override
	public int initialize(GameData gameData, boolean playerNumber) {

		this.playerNumber = playerNumber;

		inputKey = new Key();
		cc       = new CommandCenter();
		// Gives processing a non-null frame until the first getInformation call.
		frameData=new FrameData();
		return 0;
	}

	@Override
	public Key input() {

		return inputKey;
	}

	@Override
	public void processing() {
		// Near the end of the round the loop restarts at stage one; s, stable, hp and downcounter
		// keep their values.
		if(frameData.getRemainingTime() < 300){
			k            = 1;
			i            = 0;
			f            = 0;
			finish       = true;
			hit        = false;
                        slideDenycount       = 0;
                        state                = 1;
		}
		// A fresh key each call stops presses from the last frame carrying over.
		inputKey = new Key();
		if (!frameData.emptyFlag && frameData.getRemainingTime() > 0) {
                        if(cc.getMyCharacter().getAction().name().equals("DOWN"))
                        {
                            System.out.println("down"+down);
                            down++;
                        }
                        if(cc.getEnemyCharacter().getAction().name().equals("THROW_SUFFER"))
                        {
                            hit =true;
                        }
                        else if(!cc.getEnemyCharacter().getAction().name().equals("THROW_SUFFER") && f==30)
                        {
                            finish = true;
                            hit = false;
                            f = 0;
                            if(cc.getMyCharacter().isFront()) {
					k = 1;
				} else {
					k = -1;
				}
                        }
                        if (!hit && finish && f <= 15) {
				if(cc.getMyCharacter().isFront()) {
					k = 1;
				} else {
					k = -1;
				}
			}


                         // While a called command is still being entered, its keys are sent and
                         // the stage logic is skipped.
                         if(cc.getskillFlag()){
                            inputKey=cc.getSkillKey();
        		}
                        else{

			inputKey.empty();
			cc.skillCancel();

                        if(state==1)
                        {

                            	// Example: after a knockdown f is -76, so forward is held for 82
                            	// calls (f from -76 to 5) before crouching starts.
                            	if(f < 6){
					f++;
					if(k == 1) {
						inputKey.R = true;
					} else {
						inputKey.L = true;
					}
				} else if(f <16) {
                                        // f only advances on frames when the opponent is sliding,
                                        // so ten such frames bring it to 16 and start the throw
                                        // stage.
                                        inputKey.D = true;
					if(k == 1){
						inputKey.L = true;
					} else {
						inputKey.R = true;
					}
                                        if(cc.getEnemyCharacter().getAction().name().equals("STAND_D_DB_BB"))
                                        {
                                            f++;
                                        }
                                        else
                                        {
                                            slideDenycount++;
                                        }
                                        if(slideDenycount>20)
					{
                                            	state=2;
                                                f=0;
                                        }
				}
				else
                                {
					state=3;
                                }
                                return;
                        }
                        //ここまで追い詰め走り

                        //ここからスライディング
			if(state==2) {
                            if (cc.getMyCharacter().getAction().name().equals("DOWN") && cc.getEnemyCharacter().getAction().name().equals("STAND_D_DB_BB"))
                            {
                                f=-76;
                                state = 1;
                                s=0;
                                slideDenycount=0;
                                return;
                            }
                            // The countdown restarts only after the last one has run out, so a
                            // long knockdown does not keep pushing it back.
                            if(cc.getEnemyCharacter().getAction().name().equals("DOWN") && downcounter<=0)
                            {
                                downcounter=61;

                            }
                            downcounter--;
                            // スライディングの技入力
                            if(s == 0) {
                                    cc.commandCall("STAND_D_DB_BB");
                                    s++;
                            }

                            else if(s > 0 && s <25){
                                    cc.commandCall("FORWARD_WALK");
                                    s++;
                            } else if (s > 24) {
                                    // The bot throws only if the slide ends while 0 to 14 calls of
                                    // the countdown are left.
                                    if(downcounter<15 && downcounter>=0)
                                    {
                                        state=3;
                                        s=0;
                                    }
                                    // The countdown ran out before the slide ended, so s=0 starts
                                    // a new slide.
                                    if(downcounter<0) {
                                        f=0;
                                        s=0;
                                    }
                            }
                            return;
                        }
			// スライディングここまで
                        //スライディング終わり、投げの処理
                        if(state == 3) {
                            if(cc.getMyCharacter().getAction().name().equals("DOWN"))
                            {
                                f=-76;
                                state=1;
                                s=0;
                                slideDenycount=0;
                                return;
                            }
                            // For the first 30 calls HP is not compared; after that, any drop
                            // since the previous call sends the bot back to sliding.
                            if(stable<30)
                            {
                                stable++;
                            }
                            else
                            {
                            if(hp!=cc.getMyHP())
                            {
                                state=2;
                                s=0;
                                slideDenycount=0;
                                f=0;
                                stable=0;
                                System.out.println(hp+" "+cc.getMyEnergy());
                            }
                            }
                            hp=cc.getMyHP();
                            // The bot closes in only when it is at least 200 away and no throw
                            // cycle is running.
                            if(cc.getDistanceX() >= 200 && finish && !hit) {
				if(k == 1) {
					inputKey.R = true;
				} else {
					inputKey.L = true;
				}
			} else {
				/*
				 * f==0で投げ、f==62まで後退入力を続け、その後向きを反転する。
				 */
				switch (f) {
				    // This ends one retreat: f returns to 0 so the next call throws, and k flips
				    // the direction.
				    case 62:
					if(k == 1) {
						inputKey.L = true;
					} else {
						inputKey.R = true;
					}
					f      = 0;
					k      = -k;
					finish = true;
					break;
				    case 0:
					cc.commandCall("THROW_B");
					f++;
					finish = false;
					break;
				    // When the bot arrives from stage one with f=16, it retreats here until f
				    // reaches 30; the miss check above then resets f to 0 and it throws.
				    default:
					if(k == 1) {
						inputKey.L = true;
					} else {
						inputKey.R = true;
					}
					f++;
					break;
				}
                          }

                	}
			}
		}

	}
        }
