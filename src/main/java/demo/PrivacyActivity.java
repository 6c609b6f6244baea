/*
 * Shows a privacy policy screen with agree and refuse buttons, and decides whether the user moves
 * on to MainActivity. In onCreate, if SPUtils already reports the "agree" key, MainActivity is
 * started at once, but setup of this screen still continues afterwards. Tapping agree stores true
 * under that key and starts MainActivity, while tapping refuse only finishes this screen and
 * stores nothing. Each instance registers with ActiivtyStack in onCreate and unregisters in
 * onDestroy. A public static field points to the newest live instance, and the agree listener uses
 * it as its Context.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.igame.mfsflymn.R;

import demo.common.SPUtils;
import demo.utils.ActiivtyStack;

/**
 * No code here finishes this activity after MainActivity is launched, so on both the
 * stored-consent path and the agree path it stays on the back stack below MainActivity.
 */
public class PrivacyActivity extends Activity {
    /**
     * Both buttons are null until onCreate runs findViewById. Nothing outside onCreate reads them.
     */
    Button agree, refuse;
    TextView privacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActiivtyStack.getScreenManager().pushActivity(this); //加入到ActiivtyStack中统一管理
        // The layout must be set before the findViewById calls below. Without a content view they
        // would return null, and the setText and setOnClickListener calls would throw
        // NullPointerException.
        setContentView(R.layout.activity_privacy);

        // The click listeners read this static field rather than the enclosing instance, so it has
        // to be assigned before any button can be clicked. It holds the most recently created
        // instance until that one is destroyed.
        activity = this;

        // The method does not return after this launch. The views, the policy text and both
        // listeners are still set up below, even when MainActivity has already been started.
        if (SPUtils.contains(this, "agree")) {
            // At this point activity was just set to this, so the Intent is built from the current
            // instance.
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }

        // These lookups rely on the ids in activity_privacy being a Button, a Button and a
        // TextView. Any other view type throws ClassCastException.
        agree = findViewById(R.id.agree);
        refuse = findViewById(R.id.refuse);
        privacy = findViewById(R.id.privacy);

        privacy.setText("隐私协议\n" +
            "\u00a0\n" +
            "\n" +
            "示例网络公司（以下或称“我们”）非常注重保护用户（“您”）的个人信息及隐私，我们深知个人信息对您的重要性，并将按照法律法规要求和业界成熟的安全标准，采取相应的安全保护措施来保护您的个人信息。我们希望通过本隐私政策向您清晰地介绍在使用我们的产品/服务时，我们如何处理您的个人信息，以及我们为您提供的访问、更正、删除和保护这些信息的方式。\n" +
            "\n" +
            "本政策将帮助您了解以下内容：\n" +
            "\n" +
            "1、我们如何收集和使用您的个人信息\n" +
            "\n" +
            "2、我们如何使用\u00a0Cookie和同类技术\n" +
            "\n" +
            "3、我们如何保存和保护您的个人信息\n" +
            "\n" +
            "4、未成年人的个人信息保护\n" +
            "\n" +
            "5、如何联系我们\n" +
            "\n" +
            "6、附录\n" +
            "\n" +
            "\u00a0\n" +
            "\n" +
            "【特别提示】请您在使用我们提供的各项产品/服务前，仔细阅读并充分理解本《隐私政策》（重点内容我们已将字体加粗请您特别关注）并作出相应选择。一旦您使用或继续使用我们的产品/服务时，即意味着您同意我们按照本隐私政策处理您的相关信息。\n" +
            "\n" +
            "如对本隐私政策有任何疑问，您可以通过本隐私政策“如何联系我们”中提供的方式与我们联系）\u00a0。\n" +
            "\n" +
            "\u00a0\n" +
            "\n" +
            "请您注意，本政策不适用于您通过我们的产品/服务而接入的其他第三方产品/服务(“其他第三方”，包括您的交易相对方、任何第三方网站以及第三方服务提供者等)，具体规定请参照该第三方的隐私政策或类似声明。\n" +
            "\n" +
            "一、我们如何收集和使用您的个人信息\n" +
            "\n" +
            "在您使用我们的产品/服务时，您需要/可以选择授权我们收集和使用个人信息的场景包括：\n" +
            "\n" +
            "1、为了向您提供我们产品/服务的基本功能，您需要授权我们收集、使用必要信息的情形，如您拒绝提供前述必要信息，您将无法正常使用我们的的产品/服务；\n" +
            "\n" +
            "2、为了向您提供我们产品/服务的拓展功能，您可以选择授权我们收集、使用信息的情形，如您拒绝提供前述信息，您将无法正常使用相关附加功能或无法实现我们拟达到的功能效果，但并不会影响您正常使用我们产品/服务的基本功能。\n" +
            "\n" +
            "（一）您需要授权我们收集和使用个人信息的场景\n" +
            "\n" +
            "我们会遵循正当、合法、必要的原则，出于本政策所述的下列目的收集和使用您的个人信息。\n" +
            "\n" +
            "1、帮助您成为我们的用户\n" +
            "\n" +
            "为遵守法律法规的要求，以及向您提供更便捷的服务，在您注册成为我们的用户时，您需要至少提供手机号码以创建账号，并完善相关的网络身份识别信息（如头像、昵称及登录密码等）；如果您仅需使用浏览、搜索等功能，您无需注册成为我们的用户以及提供上述信息。\n" +
            "\n" +
            "2、向您提供基于地理位置的信息展示\n" +
            "\n" +
            "为了向您提供广告信息，经您授权我们会收集您在使用我们服务过程中产生的相关信息，包括：\n" +
            "\n" +
            "（1）位置信息。当您通过系统授权开启移动设备的定位功能并使用基于位置提供的服务时，我们会收集和使用您的位置信息以便为您提供周边的生活服务（例如您不需要手动输入所在地理位置就可获得相关服务等）。我们会使用有关技术获取您的位置信息（准确度会有所不同），这些技术包括\u00a0IP\u00a0地址、GPS\u00a0以及能够提供相关信息的WLAN（如Wi-Fi）\u00a0接入点、蓝牙和基站等。您使用服务中提供的信息中可能包含相应地理位置信息，例如您在账号资料中设置的地区信息或地理标记信息。您可以在移动设备的系统中关闭定位服务停止我们对您所在位置信息的收集，但可能因此无法使用我们基于地理位置为您提供的服务，或者无法达到相关服务的预期效果。\n" +
            "\n" +
            "3、为您提供安全保障\n" +
            "\n" +
            "为了保障您的账号安全、交易安全以及系统运行安全，满足法律法规和我们协议规则的相关要求，在您使用我们的产品/服务过程中，经您授权我们会获取您的设备信息，包括您使用的设备属性、连接和状态信息，例如设备型号、设备标识符（如IMEI/androidID/IDFA/OPENUDID/GUID/OAID、SIM卡IMSI、ICCID信息等）、设备MAC地址、软件列表、电信运营商等软硬件特征信息。\n" +
            "\n" +
            "为提高您使用我们提供的服务的安全性，更准确地预防钓鱼网站欺诈和木马病毒，我们可能会使用或整合您的个人信息以及我们的关联方、合作伙伴取得您授权或者依法共享的信息，根据您的使用习惯和常用软件信息等来综合判断您的账号及交易风险，包括验证身份，预防、发现、调查可能存在的欺诈、网络病毒、网络攻击等安全风险以及违反我们或关联方协议、政策或规则等行为，以保护您、其他用户、我们或关联方的合法权益，并记录一些我们认为有风险的链接(“URL”)。\n" +
            "\n" +
            "（二）其他\n" +
            "\n" +
            "我们为您提供产品/服务，并提供该实际服务接收人的有关信息，此前请您确保已取得相关人的授权。\n" +
            "如果我们将信息用于本政策未载明的其他用途，或者将基于特定目的收集而来的信息用于其他目的时，会单独征求您的授权同意。\n" +
            "\n" +
            "（三）征得同意的例外\n" +
            "\n" +
            "请您知晓，以下情形中，我们收集、使用个人信息无需征得您的授权同意：\n" +
            "\n" +
            "1、与国家安全、国防安全有关的；\n" +
            "\n" +
            "2、与公共安全、公共卫生、重大公共利益有关的；\n" +
            "\n" +
            "3、与犯罪侦查、起诉、审判和判决执行等有关的；\n" +
            "\n" +
            "4、出于维护个人信息主体或其他个人的生命、财产等重大合法权益但又很难得到本人同意的；\n" +
            "\n" +
            "5、所收集的个人信息是个人信息主体自行向社会公众公开的；\n" +
            "\n" +
            "6、从合法公开披露的信息中收集的您的个人信息的，如合法的新闻报道、政府信息公开等渠道；但是您明确拒绝或者处理该信息侵害您重大利益的除外。\n" +
            "\n" +
            "7、根据您的要求签订合同所必需的；\n" +
            "\n" +
            "8、用于维护所提供的产品与/或服务的安全稳定运行所必需的，例如发现、处置产品与/或服务的故障；\n" +
            "\n" +
            "9、为合法的新闻报道所必需的；\n" +
            "\n" +
            "10、学术研究机构基于公共利益开展统计或学术研究所必要，且对外提供学术研究或描述的结果时，对结果中所包含的个人信息进行去标识化处理的；\n" +
            "\n" +
            "11、法律法规规定的其他情形。\n" +
            "\n" +
            "请注意，单独或与其他信息相结合无法识别您的身份或者与您直接建立联系的信息，不属于个人信息。如果我们将单独无法与任何特定个人建立联系的信息与其他信息结合用于识别自然人个人身份，或者将其与个人信息结合使用，则在结合使用期间，此类信息将被视为个人信息。\n" +
            "\u00a0\n" +
            "\n" +
            "二、我们如何使用Cookie和同类技术\n" +
            "\n" +
            "（一）Cookie的使用\n" +
            "\n" +
            "为确保网站正常高效运转、为您获得更轻松的访问体验，我们会在您的设备终端/系统上存储名为\u00a0Cookie的小数据文件。Cookie会帮助您在后续访问我们网站时调用您的信息，简化您填写个人信息(例如一键登录等)的流程;保护您的数据安全等。我们不会将\u00a0Cookie用于本隐私政策所述目的之外的任何用途。您可根据自己的偏好管理或删除\u00a0Cookie。您可以清除计算机或移动设备上保存的所有\u00a0Cookie，您有权接受或拒绝Cookie。大多数浏览器会自动接受Cookie，但您通常可根据自己的需要来修改浏览器的设置以拒绝Cookie;另外，您也可以清除软件内保存的所有Cookie。但您可能因此无法完全体验我们某些便捷性和安全性的服务功能。\n" +
            "\n" +
            "（二）网络Beacon和同类技术的使用\n" +
            "\n" +
            "除Cookie外，我们网页上常会包含一些电子图象(称为\"单像素\"GIF文件或\"网络Beacon\")等其他同类技术，它们可以帮助网站计算浏览网页的用户或访问某些Cookie。我们使用网络Beacon的方式有:\n" +
            "\n" +
            "1、我们通过在我们网站上使用网络Beacon，计算用户访问数量，并通过访问Cookie辨认注册用户。\n" +
            "\n" +
            "2、我们通过得到的Cookie信息，可以在我们网站提供服务。\n" +
            "\n" +
            "\u00a0\n" +
            "\n" +
            "三、我们如何保存和保护您的个人信息\n" +
            "\n" +
            "（一）个人信息的保存\n" +
            "\n" +
            "1、保存期限：除非依据法律法规或双方约定，我们仅会在实现目的所必需的最短时间内留存您的相关个人信息。在您主动注销账号时，我们将根据法律法规的要求尽快删除您的个人信息或匿名化处理，有关注销账号的相关规则和流程，请参见本政策附件中的《用户注销协议》。\n" +
            "\n" +
            "2、保存地域：我们在中华人民共和国境内收集和产生的个人信息，将存储在中国境内，但以下情形除外：\n" +
            "\n" +
            "法律法规有明确规定的；\n" +
            "\n" +
            "单独征得您的授权同意；\n" +
            "\n" +
            "在上述情形中，我们会并要求数据接收方按照本隐私政策以及其他相关的安全保密措施来处理个人信息。\n" +
            "\n" +
            "3、终止运营：如果发生终止运营等情形，我们将会至少提前30天通知您，并在终止运营后对您的个人信息进行删除或匿名化处理。\n" +
            "\n" +
            "\u00a0\n" +
            "\n" +
            "（二）个人信息的保护措施\n" +
            "\n" +
            "1、数据安全措施\n" +
            "\n" +
            "为保障您的信息安全，我们努力采取各种符合业界标准的物理、电子和管理方面的安全措施来保护您的个人信息，建立数据分类分级制度、数据安全管理规范、数据安全开发规范来管理规范个人信息的存储和使用。\u00a0我们通过信息接触者保密协议、监控和审计机制来对数据进行全面安全控制。防止您的个人信息遭到未经授权访问、公开披露、使用、修改、损坏或丢失。例如在您的浏览器与“服务”之间交换数据(如信用卡信息)时采用SSL加密保护技术;同时对网站本身提供https安全浏览方式;使用加密技术确保数据的保密性;使用受信赖的保护机制防止数据遭到恶意攻击;部署访问控制机制，确保只有授权人员才可访问个人信息;以及举办安全和隐私保护培训课程，加强员工对于保护个人信息重要性的认识。\n" +
            "\n" +
            "2、安全认证\n" +
            "\n" +
            "我们已先后通过了公安部信息安全等级保护三级认证、ISO27001信息安全认证、第三方支付行业（支付卡行业PCI\u00a0DSS)数据安全标准国际认证等认证资质，并与监管机构、第三方测评机构建立了良好的协调沟通机制，及时抵御并处置各类信息安全威胁，为您的信息安全提供全方位保障。\n" +
            "\n" +
            "3、请您知悉并理解，互联网并非绝对安全的环境，我们强烈建议您通过安全方式、使用复杂密码，协助我们保证您的账号安全。如您发现自己的个人信息泄密，尤其是您的账户或密码发生泄露，请您立即根据本隐私政策中提供的联系方式联络我们，以便我们采取相应措施。\n" +
            "\n" +
            "4、安全事件\n" +
            "\n" +
            "在不幸发生个人信息安全事件后，我们会立即成立专项应急小组，启动应急预案，防止安全事件扩大，并按照法律法规的要求及时向您告知:安全事件的基本情况和可能的影响、我们已采取或将要采取的处置措施、您可自主防范和降低风险的建议、对您的补救措施等。我们将及时将事件相关情况以邮件、信函、电话通知等方式告知您，难以逐一告知个人信息主体时，我们会采取合理、有效的方式发布公告。同时，我们还将按照监管部门要求，主动上报个人信息安全事件的处置情况。\n" +
            "\n" +
            "\u00a0\n" +
            "\n" +
            "四、未成年人的个人信息保护\n" +
            "\n" +
            "我们非常重视对未成年人个人信息的保护。我们的网站和服务主要面向成人。如您为未成年人的，建议您请您的父母或监护人仔细阅读本隐私权政策，并在征得您的父母或监护人同意的前提下使用我们的服务或向我们提供信息。\n" +
            "\n" +
            "如果我们发现自己在未事先获得可证实的父母或法定监护人同意的情况下收集了未成年人的个人信息，则会设法尽快删除相关数据。\n" +
            "\n" +
            "\u00a0\n" +
            "\n" +
            "五、如何联系我们\n" +
            "\n" +
            "您可以通过以下方式与我们联系，我们将在15天内答复您的请求；\n" +
            "\n" +
            "1、有问题请联系：客服QQ123456789,客服邮箱service@mail.example。。\n" +
            "");


        // Agreeing is the only path that writes the consent flag. After it is stored, every later
        // onCreate takes the early MainActivity launch above.
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before MainActivity is started, so consent is already saved
                // by the time the next screen opens. The Context passed is whichever instance the
                // static field holds at click time, which is the newest live one, and not
                // necessarily the instance whose button was tapped.
                SPUtils.put(PrivacyActivity.activity, "agree", true);
                Intent intent = new Intent(PrivacyActivity.activity, MainActivity.class);
                // Because nothing finishes this screen, pressing back in MainActivity returns here
                // rather than leaving the app.
                PrivacyActivity.activity.startActivity(intent);
            }
        });

        // Refusing leaves the preferences untouched, so the policy is shown again the next time
        // this activity is created.
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the enclosing instance rather than the static field, so only the
                // screen whose button was tapped closes. Android then shows the previous activity
                // on the back stack, or leaves the task if there is none.
                PrivacyActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering from ActiivtyStack here mirrors the pushActivity call in onCreate, so each
        // instance is in the stack only while it is alive.
        ActiivtyStack.getScreenManager().popActivity(this);
        //销毁当前Activity将他移出ActiivtyStack
        if (activity == this) {
            // The field is cleared only when it still refers to this instance. Destroying an older
            // instance therefore does not wipe the reference that a newer instance set in its own
            // onCreate.
            activity = null;
        }
        // Android requires the call to super.onDestroy. It runs after this class's own cleanup.
        super.onDestroy();
    }

    /**
     * Set in onCreate to the last instance created, and cleared when that instance is destroyed.
     */
    public static Activity activity;
}
