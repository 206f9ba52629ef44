/*
 * Gathers the home screen data from a CA028Result response together with a server date the caller
 * passes in. The constructor copies the counts and health values directly. It turns each calorie,
 * step, lottery ticket and campaign entry into its own model object in response order. Lombok's
 * @Value makes every field private and final and generates getters, equals, hashCode and toString,
 * so no field can be reassigned after construction.
 */
package app.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA028Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultCalorie;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultCampaign;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultLotteryTicket;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultStep;
import lombok.ToString;
import lombok.Value;

@Value
@ToString
public class HomeInfoModel {
    
    private String campaignApplicationUsageStartDate;
    private int newNotificationCount;
    private int friendInvitationCount;
    private List<CalorieModel> calorieModels;
    private List<DailyStepRecord> dailyStepModels;
    private List<LotteryTicketModel> lotteryTicketModels;
    private List<HomeCampaign> campaignModels;
    private Date serverDate;
    private final String lastMedicalCheckupYear;
    private final String healthType;
    private final String healthTypeName;
    private final Boolean healthTarget;
    private final Boolean diseaseRiskCheckResult;

    /**
     * Each of getCalories, getSteps, getLotteryTickets and getCampaigns must return a non-null
     * list, because the loops iterate them directly; an empty list simply gives an empty model
     * list.
     */
    public HomeInfoModel(CA028Result result, Date serverDate) {
        // serverDate is the only value not read from result, so two models built from the same
        // response but with different dates are not equal.
        this.serverDate = serverDate;
        campaignApplicationUsageStartDate = result.getCampaignApplicationUsageStartDate();
        newNotificationCount = result.getNewNotificationCount();
        friendInvitationCount = result.getFriendInvitationCount();
        calorieModels = new ArrayList<>();
        for (CA028ResultCalorie ca028ResultCalorie : result.getCalories()) {
            calorieModels.add(new CalorieModel(ca028ResultCalorie));
        }
        dailyStepModels = new ArrayList<>();
        // Steps are copied in response order, one DailyStepRecord per entry.
        for (CA028ResultStep daily : result.getSteps()) {
            dailyStepModels.add(new DailyStepRecord(daily));
        }
        lotteryTicketModels = new ArrayList<>();
        for (CA028ResultLotteryTicket lotteryTicket : result.getLotteryTickets()) {
            lotteryTicketModels.add(new LotteryTicketModel(lotteryTicket));
        }
        campaignModels = new ArrayList<>();
        for (CA028ResultCampaign campaign : result.getCampaigns()) {
            campaignModels.add(new HomeCampaign(campaign));
        }
        lastMedicalCheckupYear = result.getLastMedicalCheckupYear();
        healthType = result.getHealthType();
        healthTypeName = result.getHealthTypeName();
        // healthTarget and diseaseRiskCheckResult are Boolean rather than boolean, so a null from
        // the response passes through unchanged instead of becoming false.
        healthTarget = result.getHealthTarget();
        diseaseRiskCheckResult = result.getDiseaseRiskCheckResult();
    }
}
