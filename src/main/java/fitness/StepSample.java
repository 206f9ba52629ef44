/*
 * Holds one bucket's step count and source stream name; the no-argument form stands for an empty
 * bucket.
 */
package fitness;

/**
 * 歩数を格納するクラス
 */
class StepSample {
    private long startTime = 0;
    private long endTime   = 0;
    /**
     * Stays true only for samples built without arguments, which have zero steps and no label.
     */
    private boolean placeholder = true;
    private String label   = null;

    private int steps = 0;

    StepSample() {}

    StepSample(long start, long end, int steps, String label) {
        this.startTime = start;
        this.endTime = end;
        this.steps = steps;
        this.label = label;
        this.placeholder = false;
    }

    int getSteps() {return steps;}

    void setSteps(int steps) {this.steps = steps;}

    String getLabel() {return label;}
}
