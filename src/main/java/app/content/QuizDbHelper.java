/*
 * Creates and seeds a local SQLite database holding two multiple-choice quiz tables, one for tense
 * questions and one for modal-verb questions. Android calls onCreate the first time the database
 * is opened, and onUpgrade when the stored version is lower than database_version. onCreate stores
 * the handle it receives in the shared database field, builds the first table, inserts its
 * questions, then builds and fills the second table. The insert helpers and create_modals_table
 * all write through that field, so they only work once onCreate has set it. Each row pairs a
 * question stem with three options and the number of the correct option.
 */
package app.content;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class QuizDbHelper extends SQLiteOpenHelper {

    /**
     * File name of the database in the app's private storage; changing it makes the helper open a
     * new, empty database file, which then goes through onCreate again.
     */
    private static final String  database_name = "QuizDB.db";
    /**
     * Raising this number makes the framework call onUpgrade on devices that already have the old
     * database, which drops both tables and re-seeds them; lowering it makes SQLiteOpenHelper call
     * onDowngrade, which is not overridden here.
     */
    private static final int database_version =2;

    /**
     * Handle shared by the seeding helpers, which take no database parameter; it is null until
     * onCreate runs and is replaced with the new handle each time onCreate runs.
     */
    public SQLiteDatabase database;

    public  QuizDbHelper(Context context)
    {
        // Passing null as the cursor factory makes queries use the default cursor type.
        super (context,database_name,null,database_version);
    }


    /**
     * Called by SQLiteOpenHelper inside a transaction, so if any statement throws, the table
     * creation and all inserts are rolled back together and nothing is half-built.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This assignment has to come before the fill and create calls below, because they reach
        // the database only through this field and would fail on a null handle.
        database = db;
        // The column names here must match the ContentValues keys used in addquestion. _id is
        // AUTOINCREMENT, so on a fresh table the rows get ids 1, 2, 3… in the order they are
        // inserted below.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE tense_quiz_questions ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "question TEXT, " +
                "option1 TEXT, " +
                "option2 TEXT, " +
                "option3 TEXT, " +
                "answer_nr INTEGER" +
                ")";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // Fills the tense table before the modals table exists; the two tables are independent, so
        // this order only sets which inserts run first.
        fill_tense_questions();
        create_modals_table();
        // Only inserts into modals_quiz_questions, so it depends on create_modals_table having run
        // on the line before.
        fill_modals_questions();


    }


    /**
     * The old and new version numbers are ignored. Every upgrade rebuilds from scratch, so any
     * rows written after seeding are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // IF EXISTS lets the drop succeed even when the old database never had this table, for
        // example if it was created before the modals table was added to onCreate.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS tense_quiz_questions");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS modals_quiz_questions");
        // Re-running onCreate recreates both tables, reloads every seeded question, and points the
        // database field at this handle.
        onCreate(sqLiteDatabase);
    }
    /**
     * Inserts 53 tense questions into tense_quiz_questions, one call per question, in the order
     * written. The last constructor argument in each call is 1, 2 or 3, matching the three option
     * columns. Stems may contain "\n" sequences, which are stored as real line breaks.
     */
    private  void fill_tense_questions(){
        // For example, here the last argument is 1, which points at the first of the three options
        // that follow the stem.
        Questions question = new Questions("The train_____at 5:00pm","arrived"
                ,"has arrive","arrive",1);
        addquestion(question);

        question = new Questions("I smell cigarette,______smoking?", "were you","have you been",
                "has you been",2);
        addquestion(question);

        question = new Questions("______Watching my favourite TV program when i saw the breaking news."
                ,"Iam","I was","I have been",2);
        addquestion(question);

        question = new Questions("I________my friend yesterday.","visited","have visited",
                "have visit",1);
        addquestion(question);

        question = new Questions("________cleaned the house and do laundry before my mom gets home.",
                "I will","I will have","I have",2);
        addquestion(question);

        question = new Questions("Change the sentence in future perfect form. " +
                "\n  \n _____a horror movie", "I will be watching","I had watched","I will have watched",
                3);
        addquestion(question);

        question = new Questions("I________outside the house when you called", " had gone","have gone",
                "have went",1);
        addquestion(question);

        question = new Questions("He is __________", "smiling","had smile","smile",1);
        addquestion(question);

        question = new Questions("In what tense is this sentence? \n  " +
                "\n  What did you eat for breakfast?","Present perfect tense","Simple past tense",
                "Past perfect tense",2);
        addquestion(question);

        question = new Questions("I smelled cigarette yesterday, _______smoking?",
                "were you","have you been","has you been",1);
        addquestion(question);

        question = new Questions("Put the sentence in a present progressive tense form " +
                "\n  \n The cook______ the soup to make sure it is okay.","had tasted","is tasted",
                "is tasting",3);
        addquestion(question);

        question = new Questions("Put the sentence in the form of simple future " +
                "\n  \n  The ceremony____tomorrow","will start","will be start","started",1);
        addquestion(question);

        question = new Questions("Priyah______many beauty contest.","has winned","have won","has won",3);
        addquestion(question);

        question = new Questions("Put the sentence in a present progressive tense form " +
                "\n  \n Her two kids______","will be playing","are playing","play",2);
        addquestion(question);

        question = new Questions("Julia and Eric________in the house for thirteen years.",
                "had lived","have lived","has live",2);
        addquestion(question);

        question = new Questions("_____my car when i get back?",
                "will you have fixed","will you had fixed","did you fixed",1);
        addquestion(question);

        question = new Questions("I________early when i was a child","slept ","sleep",
                "have slept",1);
        addquestion(question);

        question = new Questions("My phone_______just died","had","has","have",2);
        addquestion(question);

        question = new Questions("When i arrived home, my wife _________prepared lunch"
                ,"already","had already","has",2);
        addquestion(question);

        question = new Questions("Our kids________not sleeping yesterday when we returned home.",
                "were","are","had",1);
        addquestion(question);

        question = new Questions("Put the sentence in a present progressive tense form " +
                "\n   \n He_______friendly towards her.","is being","is","is always",1);
        addquestion(question);

        question = new Questions("If it wasn't for the flight delay," +
                "_______flying home by now","i will be","i will have been","iam",2);
        addquestion(question);

        question = new Questions("Marc_______happy about the news","is not","not being","being",1);
        addquestion(question);

        question = new Questions("I will come early tomorrow morning so that you will not_______ waiting for me",
                "be","have been","been",2);
        addquestion(question);

        question = new Questions("I_______to England several times", "had been","always been",
                "have been",3);
        addquestion(question);

        // The schema has no unique constraint, so stems that are repeated or nearly repeated, like
        // this one, each become a separate row with their own id.
        question = new Questions("The train________at 5:00pm",
                "has arrived","arrives","arrive",2);
        addquestion(question);

        question = new Questions("_______you been going to gym? you looked slim.","have","has","had",3);
        addquestion(question);

        question = new Questions("Put the sentence in a past perfect tense. \n  \n He_____",
                "had smiling","had smiled","smiled",2);
        addquestion(question);

        question = new Questions("My father______to England yesterday","has travelled","have travelled",
                "travelled",3);
        addquestion(question);

        question = new Questions("Amina______dinner","has cook","has cooked","have cooked",2);
        addquestion(question);

        question = new Questions("We_________in the garden when you called","are working"
                ,"have been working","were working",3);
        addquestion(question);

        question = new Questions("___your mom taken her bag when she left the house this morning?",
                "had","have","did",1);
        addquestion(question);

        question = new Questions("Put the sentence in a future perfect tense \n  \n He______when " +
                "you tell him the happy news.","will have been laughing","will be smiling",
                "will have smiled",3);
        addquestion(question);

        question = new Questions("Put the sentence in a future continuous form \n  \n" +
                " ____a horror movie tonight.",
                "I will be watching","Iam going to watch","All of the above",1);
        addquestion(question);

        question = new Questions("The train______at 5:00pm prompt.","arrived","has arrived"
                ,"arrive",1);
        addquestion(question);

        question = new Questions("Put the sentence in a simple present tense form" +
                " \n  \n He_______about his wife.","is always complain","always complaining",
                "complains",3);
        addquestion(question);

        question = new Questions("I got F in the test because \n  " +
                "\n i_____for it.",
                "i had not study","had not studied","haven't studied",2);
        addquestion(question);

        // "All of the above" always sits in the third option slot, so where it is the intended
        // answer, as here, the answer number is 3.
        question = new Questions("I_______to a grocery store","am walking","am taking a walk",
                "All of the above",3);
        addquestion(question);

        question = new Questions("What_______when i called you last night?","are you doing",
                "were you doing","have you been doing",2);
        addquestion(question);

        question = new Questions("_____in the library in the evening?","Will you be",
                "Are you going to be","All of the above",3);
        addquestion(question);

        question = new Questions("I______just finished eating breakfast when you called","had",
                "has","have",1);
        addquestion(question);

        question = new Questions("I have not______well this days","being feeling","feeling",
                "been feeling",3);
        addquestion(question);

        question = new Questions("They_____his behavior","doesn't like","like",
                "likes",2);
        addquestion(question);

        question = new Questions("Usually when an American say football he_____mean soccer.",
                "doesn't","do not","don't",1);
        addquestion(question);

        question = new Questions("What______our kids been doing before we got home?",
                "had","have","did",1);
        addquestion(question);

        question= new Questions("Barry and William_______early to class","came",
                "comes","come",3);
        addquestion(question);

        question = new Questions("Why______staring at me?","you","is you","are you",3);
        addquestion(question);

        question = new Questions("_______to Hawaii tomorrow by now","I will drive",
                "i had drive","I will be driving",3);
        addquestion(question);

        question = new Questions("_____eating dinner now","I will not","I'm not","I was not",2);
        addquestion(question);

        question = new Questions("______jogging this morning i ran into Erica",
                "When iam","When i was","While i was",3);
        addquestion(question);

        question = new Questions("Aisha______roses","likes","like","don't",1);
        addquestion(question);

        question = new Questions("Yesterday my sister_____five hours preparing food for the ceremony",
                "has spent","spend","spent",3);
        addquestion(question);

        question = new Questions("Water_____have a color","do not","does not","don't",2);
        addquestion(question);
    }
    /**
     * Copies one question's stem, three options and answer number into a ContentValues row and
     * inserts it into tense_quiz_questions. The keys must match the column names in the CREATE
     * statement, because a key with no matching column makes insert fail.
     */
    private void addquestion(Questions question){
        ContentValues cv = new ContentValues();
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("option3", question.getOption3());
        cv.put("answer_nr", question.getAnswerNr());
        // The null nullColumnHack is fine because the row always has values. The returned row id,
        // which is -1 if the insert fails, is not used.
        database.insert("tense_quiz_questions", null, cv);
    }
    /**
     * Public, but it relies on the database field, which is set only inside onCreate. Calling it
     * on a helper whose onCreate has not run uses a null handle. Calling it after the table exists
     * fails, because the statement has no IF NOT EXISTS.
     */
    public void create_modals_table(){
        // Same column layout as tense_quiz_questions, so both tables can be read with the same
        // column names and answer numbering.
        final String SQL_CREATE_MODALS_TABLE = "CREATE TABLE modals_quiz_questions ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "question TEXT, " +
                "option1 TEXT, " +
                "option2 TEXT, " +
                "option3 TEXT, " +
                "answer_nr INTEGER" +
                ")";

        database.execSQL(SQL_CREATE_MODALS_TABLE);

    }
    /**
     * Inserts 24 modal-verb questions into modals_quiz_questions in the order written. It must run
     * after create_modals_table. As in the tense set, each call ends with an answer number from 1
     * to 3.
     */
    private void fill_modals_questions(){

        Questions question = new Questions("Put the sentence below in a way that shows possibility. \n \n He____be at home now, he don't usually go out in the evening.", "might", "should", "would",1);
        addmodalQuestion(question);

        question = new Questions("Which one of these is correct?", "Yusuf will come here now", "Yusuf is going to come here now", "Both are correct",3);
        addmodalQuestion(question);

        question = new Questions("Make this sentence an obligation \n \n You_______guard the entrance","shall","should","will",1);
        addmodalQuestion(question);

        question = new Questions("Put the sentence below in a way that shows criticism. \n \n You______waited for me","would have","should have","shall have",2);
        addmodalQuestion(question);

        question = new Questions("______i go out sir?","May","Should","Would",1);
        addmodalQuestion(question);

        question = new Questions("Put this sentence in to a formal request.\n  \n _______pass the salt please","would you","will you","can you",1);
        addmodalQuestion(question);

        question = new Questions("Put the sentence below in a form of a formal request. \n \n ____i invite my friends to the party?.", "Could","Should","Can",1);
        addmodalQuestion(question);

        question = new Questions("When making a strong determination or obligation.", "shall is used with only second and third person.", "shall can only be used with first person.","All of the above are true",1);
        addmodalQuestion(question);

        question = new Questions("_______and write before i was seven.", "I could read","I read","I can read",1);
        addmodalQuestion(question);

        question = new Questions("Chuki_______take a stroll every evening.", "would","used to","Either one of the above can be used",3);
        addmodalQuestion(question);

        question = new Questions("I thought that he_________comply.", "shall","will","would",3);
        addmodalQuestion(question);

        question = new Questions("Put the sentence below in a way that shows repeated action in the past. \n  \n Before i quit my boring job,________early every morning.", "i woke up","i would wake up","i will wake up",2);
        addmodalQuestion(question);

        question = new Questions("You_______grow tress around your house if you want shed.", "should","ought to","Either one can be used",3);
        addmodalQuestion(question);

        // Where a stem has two blanks, each option fills both, with the two parts separated by
        // "/". The whole string is stored as a single option value.
        question = new Questions("I___________lend you the money if______.", "would have/had asked me","will have/have asked me","Either one can be used",1);
        addmodalQuestion(question);

        question = new Questions("_______i speak with you in my office.", "May","Will","Would",1);
        addmodalQuestion(question);

        question = new Questions("Put the sentence below in a way that shows possibility. \n  \n Omar is an honest man, his wife_____be proud of him.", "should","must","will",2);
        addmodalQuestion(question);

        question = new Questions("Put the sentence in a formal request. \n   \n Open the windows,________you.", "would","shall","will",1);
        addmodalQuestion(question);

        question = new Questions("She looks slim, she________going to gym.", "should be","must have been","may have been",2);
        addmodalQuestion(question);

        // Apostrophes inside options are stored as written. ContentValues binds them as
        // parameters, so they need no escaping in SQL.
        question = new Questions("I_______buy it because i______afford it.", "have'nt/could'nt","did not/ can not","did not/ could not",3);
        addmodalQuestion(question);

        question = new Questions("Should and ought to are used to_______.", "make suggestion/advice, indicate expectation","make suggestion or give advice","indicate expectation",1);
        addmodalQuestion(question);

        question = new Questions("He______bought the cheap one.", "ought to have","should have","Either one of the above can be used",3);
        addmodalQuestion(question);

        question = new Questions("Put the sentence below in a way that shows strong determination \n \n I_______go there myself.", "shall","will","Either one can be used",1);
        addmodalQuestion(question);

        question = new Questions("Iam sorry i_________him.", "ought to have stopped","should had stopped","should have stop",1);
        addmodalQuestion(question);

        question = new Questions("I_______bought it if i had wanted to.", "should have","could have","could",2);
        addmodalQuestion(question);
    }
    /**
     * Builds the row in the same way as addquestion but targets modals_quiz_questions. Its keys
     * must stay in step with the column names in create_modals_table.
     */
    private void addmodalQuestion(Questions question){
        ContentValues cv = new ContentValues();
        cv.put("question", question.getQuestion());
        cv.put("option1", question.getOption1());
        cv.put("option2", question.getOption2());
        cv.put("option3", question.getOption3());
        cv.put("answer_nr", question.getAnswerNr());
        // Writes through the shared database field, so it depends on onCreate having assigned it.
        // The returned row id is not used.
        database.insert("modals_quiz_questions", null, cv);
    }
}
